package app.misc;

/**
 * Told when a dialog tab is selected.
 */
public interface TabListener {
}
