package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A response as it came off the network: status code, body bytes and headers, and how long the
 * exchange took.
 */
public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }
}
