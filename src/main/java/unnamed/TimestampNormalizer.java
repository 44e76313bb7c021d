package unnamed;

import com.google.protobuf.Timestamp;

/**
 * Builds a Timestamp from seconds and nanos, carrying whole seconds out of the nanos and making a
 * negative nanos value positive by borrowing a second.
 */
public final class TimestampNormalizer {
    private static final int NANOS_PER_SECOND = 1000000000;

    private TimestampNormalizer() {
    }

    public static Timestamp normalize(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos %= NANOS_PER_SECOND;
        }
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds = Math.subtractExact(seconds, 1);
        }
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
