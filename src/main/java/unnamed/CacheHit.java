package unnamed;

import com.google.protobuf.ByteString;

/**
 * The serving context disk cache holds a context for the current identity: data.
 */
public final class CacheHit {
    public final ByteString data;

    public CacheHit(ByteString data) {
        this.data = data;
    }
}
