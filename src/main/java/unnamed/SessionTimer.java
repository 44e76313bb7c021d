/*
 * The interval timer of a mini app session: running from the time it was last (re)started on the
 * elapsed clock until it is stopped. A restart begins a new interval now.
 */
package unnamed;

import android.os.SystemClock;

public final class SessionTimer {
    /** When the running interval began (elapsed milliseconds); -1 while stopped. */
    public long startTimeMs = -1L;

    public boolean isRunning() {
        return this.startTimeMs >= 0L;
    }

    public void restart() {
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        this.startTimeMs = -1L;
    }
}
