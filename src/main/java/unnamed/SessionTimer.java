/*
 * The interval timer of a session (a mini app's, the client ABR state's): running from the time it
 * was last (re)started on its time source until it is stopped. A restart begins a new interval now.
 */
package unnamed;

public final class SessionTimer {
    /** The clock the intervals are read on: the system clock. */
    public final Clock timeSource = new Clock() {
    };
    /** When the running interval began (timeSource milliseconds); -1 while stopped. */
    public long startTimeMs = -1L;

    public boolean isRunning() {
        return this.startTimeMs >= 0L;
    }

    public void restart() {
        this.startTimeMs = this.timeSource.currentMillis();
    }

    public void stop() {
        this.startTimeMs = -1L;
    }
}
