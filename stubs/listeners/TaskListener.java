// Stand-in for Play Core's task listener contract: told once when a task completes.
package listeners;

import playtasks.PlayTask;

public interface TaskListener {
    void onComplete(PlayTask task);
}
