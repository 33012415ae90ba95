// Stand-in for Play Core's OnCompleteListener: told when a task completes.
package tasklisteners;

import playtasks.PlayTask;

public interface OnCompleteListener {
    void onComplete(PlayTask task);
}
