/*
 * Protobuf timestamps as milliseconds since the epoch.
 */
package unnamed;

import com.google.protobuf.Timestamp;

public final class Timestamps {
    private Timestamps() {
    }

    public static long toMillis(Timestamp timestamp) {
        return timestamp.getSeconds() * 1000L + timestamp.getNanos() / 1_000_000;
    }
}
