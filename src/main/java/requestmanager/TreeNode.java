package requestmanager;

/**
 * A node of the request-manager tree: Glide asks it for the managers below it.
 */
public interface TreeNode extends com.bumptech.glide.manager.RequestManagerTreeNode {
}
