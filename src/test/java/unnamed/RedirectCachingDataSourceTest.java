package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedirectCachingDataSourceTest {

    /** An upstream whose origin host redirects to the edge host, keeping path and query. */
    private static final class RedirectingSource implements DataSource {
        final List<Uri> opened = new ArrayList<>();
        Uri last;
        boolean failReads;

        @Override public void addTransferListener(TransferListener listener) {}

        @Override
        public long open(DataSpec dataSpec) {
            opened.add(dataSpec.uri);
            last = "origin.example".equals(dataSpec.uri.getHost())
                    ? dataSpec.uri.buildUpon().authority("edge.example").build() : dataSpec.uri;
            return 10;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (failReads) {
                throw new DataSourceException(DataSourceException.POSITION_OUT_OF_RANGE);
            }
            return length;
        }

        @Override public Uri getUri() { return last; }

        @Override public Map<String, List<String>> getResponseHeaders() { return Collections.emptyMap(); }

        @Override public void close() {}
    }

    @Test
    public void aRedirectIsReusedWithTheNewRequestsParamsUntilAReadFails() throws IOException {
        RedirectingSource upstream = new RedirectingSource();
        CacheContextImpl context = new CacheContextImpl(RuntimeEnvironment.getApplication(),
                new ConfigStore(Files.createTempDirectory("config").toFile()));
        RedirectCachingDataSource source = new RedirectCachingDataSource(upstream,
                Collections.emptySet(), new EventLogger(), context);

        source.open(new DataSpec(Uri.parse("https://origin.example/v?id=1&x=1")));
        source.close();
        source.open(new DataSpec(Uri.parse("https://origin.example/v?id=1&x=2")));
        assertEquals(Uri.parse("https://edge.example/v?id=1&x=2"), upstream.opened.get(1));

        upstream.failReads = true;
        try {
            source.read(new byte[4], 0, 4);
            fail();
        } catch (DataSourceException expected) {
        }
        source.open(new DataSpec(Uri.parse("https://origin.example/v?id=1&x=2")));
        assertEquals(Uri.parse("https://origin.example/v?id=1&x=2"), upstream.opened.get(2));
    }
}
