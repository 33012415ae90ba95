package l;

import androidx.appcompat.view.ActionMode;

/**
 * An action mode's callback; e is told when the mode is destroyed.
 */
public interface a_2 {
    /**
     * Receives the destroyed mode itself, so one callback can tell which mode ended.
     */
    void e(ActionMode mode);
}
