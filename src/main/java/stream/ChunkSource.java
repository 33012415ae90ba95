package stream;

/**
 * The source that chunk streams are opened on.
 */
public class ChunkSource {
}
