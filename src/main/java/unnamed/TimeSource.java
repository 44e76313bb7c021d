package unnamed;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Clock} that also gives wall and elapsed time at nanosecond scale. {@link #SYSTEM} reads
 * the system clocks.
 */
public interface TimeSource extends Clock {
    /** The time base this source reports in: 0, the system clocks. */
    int timeBase = 0;

    /** The source that reads the system clocks. */
    TimeSource SYSTEM = new TimeSource() {};

    /** Wall time, in epoch milliseconds. */
    default long getTimeMs() {
        return currentTimeMillis();
    }

    /** Wall time, in epoch nanoseconds. */
    default long nowNanos() {
        return TimeUnit.MILLISECONDS.toNanos(currentTimeMillis());
    }

    /** Monotonic time since boot, in nanoseconds. */
    default long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
