/*
 * Callback that receives a new width and height, as ints, after a size change.
 */
package app.misc;

public interface SizeChangeListener {
    public void onSizeChanged(int w, int h);
}
