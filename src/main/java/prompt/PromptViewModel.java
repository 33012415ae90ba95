package prompt;

import java.lang.ref.Reference;

/**
 * The prompt's state: the activity that shows it, held weakly.
 */
public final class PromptViewModel {
    public final Reference activityRef;

    /**
     * The activity may already be gone, so activityRef.get() can return null.
     */
    public PromptViewModel(Reference activityRef) {
        this.activityRef = activityRef;
    }
}
