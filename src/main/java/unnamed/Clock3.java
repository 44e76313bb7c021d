package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * A clock: now() is the wall time in epoch milliseconds (instantNow() the same as an Instant),
 * elapsedMillis() and elapsedRealtime() the monotonic time since boot, uptime() the time since boot
 * without deep sleep, nanoTime() a monotonic nanosecond count.
 */
public interface Clock3 {
    long now();

    default long currentTime() {
        return now();
    }

    Instant instantNow();

    long elapsedMillis();

    Duration elapsedRealtime();

    Duration uptime();

    long nanoTime();
}
