/*
 * A source of media bytes read from a uri, as the media player reads it: the media3 DataSource,
 * its methods declared without the checked IOException.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public interface DataSource2 extends DataSource {
    long open(DataSpec dataSpec);

    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
