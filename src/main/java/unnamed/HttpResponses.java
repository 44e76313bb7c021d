package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Turns network responses into HttpResponses.
 */
public final class HttpResponses {
    private HttpResponses() {
    }

    /** Header names are lower-cased, so "Cache-Control" is found as "cache-control". */
    public static HttpResponse toHttpResponse(NetworkResponse response, Clock clock, int flags) {
        HashMap headers = new HashMap();
        response.headers.forEach((name, value) -> {
            if (name != null) {
                headers.put(((String) name).toLowerCase(Locale.ROOT), value);
            }
        });
        return new HttpResponse(response.statusCode, headers, response.data, clock.currentTimeMillis(), flags);
    }
}
