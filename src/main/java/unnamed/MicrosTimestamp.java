/*
 * Holds one point in time as whole microseconds, taken either from a clock's nanosecond reading
 * (truncated) or from a millisecond count.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class MicrosTimestamp {
    public final long micros;

    public MicrosTimestamp(Clock3 clock) {
        long nanos = clock.nanoTime();
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        this.micros = TimeUnit.NANOSECONDS.toMicros(nanos);
    }

    /**
     * Multiplies by 1000, so 5 ms gives 5000; TimeUnit.convert saturates at Long.MAX_VALUE instead
     * of overflowing.
     */
    public MicrosTimestamp(long startTimeMillis) {
        this.micros = TimeUnit.MICROSECONDS.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }
}
