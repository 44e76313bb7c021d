/*
 * Removes a listener from a UserActivityTracker (run on the tracker's executor).
 */
package unnamed;

public final class RemoveListenerTask implements Runnable {
    private final UserActivityTracker tracker;
    private final InteractionListener listener;

    public RemoveListenerTask(UserActivityTracker tracker, InteractionListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.tracker.listeners.remove(this.listener);
    }
}
