/*
 * Runnable that hands the owner's StateTracker, read when the task runs, to the dispatcher's
 * dispatchState, with no class key.
 */
package unnamed;

public final class ValueEmitTask implements Runnable {

    public final AdEventDispatcher dispatcher;
    public final PlaybackStateReporter owner;

    public ValueEmitTask(AdEventDispatcher dispatcher, PlaybackStateReporter owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    @Override
    public final void run() {
        StateTracker tracker = this.owner.stateTracker;
        this.dispatcher.dispatchState(tracker);
    }
}
