package unnamed;

import java.util.Map;

/**
 * A response as the network gave it: its headers and its body.
 */
public final class RawResponse {
    public final Map headers;
    public final ResponseBody body;

    public RawResponse(Map headers, ResponseBody body) {
        this.headers = headers;
        this.body = body;
    }
}
