package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Time conversions to microseconds.
 */
public final class TimeUtils {
    private TimeUtils() {}

    /** Nanoseconds to microseconds, rounded down. */
    public static long toMicros(long nanos) {
        return TimeUnit.NANOSECONDS.toMicros(nanos);
    }

    /** A duration in microseconds, rounded down. */
    public static long toMicros(Duration duration) {
        return TimeUnit.NANOSECONDS.toMicros(duration.toNanos());
    }
}
