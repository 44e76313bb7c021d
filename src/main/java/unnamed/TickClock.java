/*
 * The clock the Onesie ticks are stamped with: the time since boot, in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class TickClock {
    private TickClock() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }
}
