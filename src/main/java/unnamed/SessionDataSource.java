/*
 * Wraps a stream's data source for the session whose result is kept under the source's id: the
 * upstream also reports its transfers to a listener the provider creates for it, and each request,
 * from open to close, is reported to the metrics reporter with the result, the bytes read and the
 * time it took by the clock.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;

public final class SessionDataSource extends ForwardingDataSource {
    private final PlaybackResult entry;
    private final Clock3 clock;
    private final MetricsReporter reporter;
    final CacheContext cacheContext;
    private DataSpec dataSpec;
    private long openedAtMs;
    private long bytesRead;

    public SessionDataSource(DataSource upstream, PlaybackResult entry, Clock3 clock, TransferListenerProvider listenerProvider, MetricsReporter reporter, CacheContext cacheContext) {
        super(upstream);
        this.entry = entry;
        this.clock = clock;
        this.reporter = reporter;
        this.cacheContext = cacheContext;
        if (listenerProvider != null) {
            upstream.addTransferListener(listenerProvider.create());
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.openedAtMs = clock.elapsedMillis();
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            upstream.close();
        } finally {
            if (dataSpec != null) {
                reporter.report(entry, dataSpec, bytesRead, clock.elapsedMillis() - openedAtMs);
                dataSpec = null;
            }
        }
    }
}
