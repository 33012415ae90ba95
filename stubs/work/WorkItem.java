// Stand-in for a library's queued work item.
package work;

public interface WorkItem extends Runnable {
}
