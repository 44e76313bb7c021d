/*
 * Refuses to open blocked URIs and forwards other calls to the upstream source. open throws
 * BlockedUriException, unchecked through sneakyThrow, when UriChecks.isBlocked says so, before
 * upstream is touched. getResponseHeaders always returns an empty map instead of upstream's
 * headers.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.Collections;
import java.util.Map;

public final class UriCheckingDataSource implements DataSource2 {
    private final DataSource2 upstream;

    public UriCheckingDataSource(DataSource2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final int read(byte[] bArr, int offset, int varC) {
        return this.upstream.read(bArr, offset, varC);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        if (UriChecks.isBlocked(dataSpec.uri)) {
            // sneakyThrow throws by itself. The outer throw never runs, but it lets the method end
            // without a return value.
            throw sneakyThrow(new BlockedUriException());
        }
        return this.upstream.open(dataSpec);
    }

    @Override
    public final Map getResponseHeaders() {
        // Upstream headers are never exposed; callers always see an empty, immutable map.
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
