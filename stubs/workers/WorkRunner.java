// Stand-in for a library's work runner: runs an item on the calling thread.
package workers;

import work.WorkItem;

public class WorkRunner {
    public static void runNow(WorkItem item) {
        item.run();
    }
}
