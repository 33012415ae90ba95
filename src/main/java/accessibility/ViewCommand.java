package accessibility;

import android.view.View;

/**
 * An accessibility action run on a view; true when the view handled it.
 */
public interface ViewCommand {
    /**
     * Returning false tells the caller the view did not handle the action.
     */
    boolean dispatchDragEvent(View view);
}
