/*
 * Turns a media cache key into a file name and back: the key URL-encoded in UTF-8, with its dots
 * escaped too, so any key gives a name without separators or dots.
 */
package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class KeyEncoder {
    public String encode(String key) {
        return URLEncoder.encode(key, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    public String decode(String name) {
        return URLDecoder.decode(name, StandardCharsets.UTF_8);
    }
}
