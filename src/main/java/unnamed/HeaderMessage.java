/*
 * A header block of a stream (HeaderMapRequest, HeaderMapResponse, the video headers a format
 * listener gets): the path or status line it came with and its headers by name.
 */
package unnamed;

import java.util.Map;

public abstract class HeaderMessage {
    public final String path;
    public final Map headers;

    protected HeaderMessage(String path, Map headers) {
        this.path = path;
        this.headers = headers;
    }
}
