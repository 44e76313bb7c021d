/*
 * A child task of a prefetch job (AbstractTask.children): cancelling the job marks it cancelled and
 * tells it, through notifyCancel, to stop its own work.
 */
package unnamed;

public abstract class CancellableTask {
    public volatile boolean cancelled;

    public abstract void notifyCancel();
}
