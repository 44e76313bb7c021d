/*
 * Submitted to a net fetch task's scheduler when the task is cancelled: it reports the task done
 * as cancelled (no error, async true), which reportDone lets through only after the cancel.
 */
package unnamed;

/** Ends a cancelled {@link NetFetchTaskImpl}. */
final class CancelTask implements Runnable {
    private final NetFetchTaskImpl task;

    CancelTask(NetFetchTaskImpl task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.reportDone(null, true);
    }
}
