/*
 * Told when a NetFetchTaskImpl it is set on is cancelled, with the time of the cancel.
 */
package unnamed;

/** Listener of a net fetch task's cancel. */
public interface NetListener {
    /** timeMs is the task's clock at the cancel, in epoch milliseconds. */
    void onCancel(long timeMs);
}
