/*
 * The least time between two requests of a PlaybackRequestSession: allow(now) lets a request
 * through when none has gone through yet or the interval has passed since the last one, and notes
 * it; reset forgets the last one, so the next request goes through at once (StopAction resets it
 * when the session stops). Times are milliseconds of one clock.
 */
package unnamed;

public final class RequestThrottle {
    public final long intervalMillis;
    private boolean started;
    private long lastMillis;

    public RequestThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final boolean allow(long nowMillis) {
        if (this.started && nowMillis - this.lastMillis < this.intervalMillis) {
            return false;
        }
        this.started = true;
        this.lastMillis = nowMillis;
        return true;
    }

    public final void reset() {
        this.started = false;
    }
}
