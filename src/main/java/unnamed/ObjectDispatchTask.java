/*
 * Runnable that passes the owner's StateTracker to an AdEventDispatcher, keyed by the tracker's
 * runtime class and DEFAULT_KEY. The tracker is read when the task runs, not when it is
 * constructed.
 */
package unnamed;

public final class ObjectDispatchTask implements Runnable {

    public final AdEventDispatcher dispatcher;
    public final PlaybackStateReporter owner;

    public ObjectDispatchTask(AdEventDispatcher dispatcher, PlaybackStateReporter owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    @Override
    public final void run() {
        StateTracker tracker = this.owner.stateTracker;
        Class<?> key = tracker.getClass();
        this.dispatcher.register(tracker, key, AdEventDispatcher.DEFAULT_KEY);
    }
}
