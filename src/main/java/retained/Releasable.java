/*
 * Declares something that frees what it holds when release is called.
 */
package retained;

public interface Releasable {
    void release();
}
