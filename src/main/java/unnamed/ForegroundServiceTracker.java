/*
 * Tracks the one foreground-service start that BackgroundTransitioner may have asked for: a start
 * request is pending from onStartRequested until the tracker is reset (the service took it, or a
 * new round of requests begins).
 */
package unnamed;

public final class ForegroundServiceTracker {
    private volatile boolean pending;

    /** Records that startForegroundService was called and still waits for its service. */
    public void onStartRequested() {
        this.pending = true;
    }

    /** Whether a recorded start request has not been fulfilled or reset yet. */
    public boolean isPending() {
        return this.pending;
    }

    /** Forgets an earlier request, so it no longer counts against a new one. */
    public void reset() {
        this.pending = false;
    }
}
