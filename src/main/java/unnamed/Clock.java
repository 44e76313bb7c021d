package unnamed;

import android.os.SystemClock;

import java.time.Instant;

/**
 * The time source of the player and ads code. Wall time comes from getInstant(), which reads the
 * system clock unless an implementation fixes it; elapsed time is the monotonic time since boot.
 */
public interface Clock {
    default Instant getInstant() {
        return Instant.now();
    }

    default Instant now() {
        return getInstant();
    }

    default long currentMillis() {
        return currentTimeMillis();
    }

    default long currentTimeMillis() {
        return now().toEpochMilli();
    }

    /** The wall time in ms (BlockingClock's current time). */
    default long getNow() {
        return currentTimeMillis();
    }

    default long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    default long elapsedMillis() {
        return elapsedRealtime();
    }

    default long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
