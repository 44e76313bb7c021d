/*
 * The time of the device's last location check (epoch milliseconds), which a video flag reports:
 * the location check sets it, and fetch gives it (null before any check).
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class LocationTimestampStore {
    public volatile Long timestampMillis;

    public ListenableFuture fetch() {
        return Futures.immediateFuture(this.timestampMillis);
    }
}
