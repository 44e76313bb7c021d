package unnamed;

import java.util.Map;

/**
 * A received HTTP response: status code, headers under lower-case names, body, and when it was
 * received.
 */
public final class HttpResponse {
    public final int statusCode;
    public final Map headers;
    public final byte[] body;
    public final long receivedAtMillis;
    public final int flags;

    public HttpResponse(int statusCode, Map headers, byte[] body, long receivedAtMillis, int flags) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.receivedAtMillis = receivedAtMillis;
        this.flags = flags;
    }
}
