/*
 * The media3 CacheDataSource as the player's DataSource2: reads through a cache, filling it from
 * the upstream where the cache misses. Its IOExceptions pass through undeclared.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import java.io.IOException;
import java.util.Map;

public final class CachingDataSource implements DataSource2 {
    private final CacheDataSource source;

    public CachingDataSource(Cache cache, DataSource upstream, DataSource cacheReadSource, DataSink cacheWriteSink,
            int flags, CacheDataSource.EventListener listener) {
        this.source = new CacheDataSource(cache, upstream, cacheReadSource, cacheWriteSink, flags, listener);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        this.source.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            return this.source.open(dataSpec);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            return this.source.read(buffer, offset, length);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri getUri() {
        return this.source.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.source.getResponseHeaders();
    }

    @Override
    public final void close() {
        try {
            this.source.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
