/*
 * The process's start as a wall-clock time: startTime is the process's start on the elapsed
 * clock (Duration.ZERO until it is read), elapsed() the wall-clock time at which the elapsed clock
 * stood at zero, so their sum is when the process started.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;

public final class StartTimeTracker {
    public Duration startTime = Duration.ZERO;

    public Duration elapsed() {
        return Duration.ofMillis(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }
}
