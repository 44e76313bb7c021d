package unnamed;

/**
 * Posted some time after an intent was started: drops the trace kept for it if the started
 * activity has not taken it by then.
 */
public final class IntentFallback implements Runnable {
    public final TrackedIntent trackedIntent;

    public IntentFallback(TrackedIntent trackedIntent) {
        this.trackedIntent = trackedIntent;
    }

    @Override
    public final void run() {
        IntentTracker.release(this.trackedIntent);
    }
}
