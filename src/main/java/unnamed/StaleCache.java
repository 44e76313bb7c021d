package unnamed;

import com.google.protobuf.ByteString;

/**
 * The serving context disk cache held an expired context or one of another identity: data is the
 * identity list to send in its place, null when there is no known identity.
 */
public final class StaleCache {
    public final ByteString data;

    public StaleCache(ByteString data) {
        this.data = data;
    }
}
