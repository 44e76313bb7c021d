/*
 * A media response's headers, by name.
 */
package unnamed;

import java.util.Map;

public final class ResponseHeaders {
    public final Map values;

    public ResponseHeaders(Map values) {
        this.values = values;
    }
}
