/*
 * Measures how long a scroller has stayed at the end of its content (uptime milliseconds; 0 while
 * not started).
 */
package unnamed;

import android.os.SystemClock;

public final class ScrollTimer {
    public long startedAt;

    public final void start() {
        startedAt = SystemClock.uptimeMillis();
    }

    public final void reset() {
        startedAt = 0;
    }

    public final long elapsed() {
        return startedAt == 0 ? 0 : SystemClock.uptimeMillis() - startedAt;
    }
}
