/*
 * HeaderMessage built from a path and an already parsed header map.
 */
package unnamed;

import java.util.Map;

public final class HeaderMapRequest extends HeaderMessage {
    public HeaderMapRequest(String path, Map parsed) {
        super(path, parsed);
    }
}
