package nodes;

/** Compose's DelegatableNode: a node of a modifier chain. */
public interface Node {
}
