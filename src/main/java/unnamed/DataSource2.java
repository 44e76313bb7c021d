/*
 * A source of media bytes read from a uri, as the media player reads it.
 */
package unnamed;

import android.net.Uri;
import java.util.Map;

public interface DataSource2 {
    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
