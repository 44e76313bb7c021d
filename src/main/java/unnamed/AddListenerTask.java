/*
 * Adds a listener to a UserActivityTracker, unless it is there already (run on the tracker's
 * executor).
 */
package unnamed;

public final class AddListenerTask implements Runnable {
    private final UserActivityTracker tracker;
    private final InteractionListener listener;

    public AddListenerTask(UserActivityTracker tracker, InteractionListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.tracker.listeners.addIfAbsent(this.listener);
    }
}
