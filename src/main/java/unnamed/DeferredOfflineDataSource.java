/*
 * Builds its real data source on first use and forwards every call to it. The constructor only
 * packs its arguments into a lambda wrapped by Suppliers.memoize, so whichever method runs first
 * triggers the build. Later calls reuse the same delegate. Calling close or getUri before open
 * therefore also builds the delegate.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.android.libraries.youtube.offline.player.LazyOfflineDataSource$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;

/**
 * Delegates every call to the data source held by {@link #supplier}.
 */
final class DeferredOfflineDataSource implements DataSource2 {
    /**
     * Memoized supplier of the delegate. Its value is cast to DataSource2 on every call, so a
     * lambda yielding another type fails at the first forwarded call.
     */
    private final Supplier supplier;

    public DeferredOfflineDataSource(OfflineCacheSupplier stores, OfflineKeys keyStore, CacheDataSource.EventListener clock, DataSource2 dataSource, boolean isContentFile,
            ExperimentState limitedLoader) {
        // Suppliers.memoize does not call the lambda here. If building the delegate throws,
        // nothing is kept, and a later call tries again.
        this.supplier = Suppliers.memoize(new LazyOfflineDataSource$$ExternalSyntheticLambda0(dataSource, stores,
                isContentFile, keyStore, clock, limitedLoader));
    }

    @Override
    public final int read(byte[] buffer, int offset, int varC) {
        return ((DataSource2) this.supplier.get()).read(buffer, offset, varC);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        return ((DataSource2) this.supplier.get()).open(dataSpec);
    }

    @Override
    public final Uri getUri() {
        return ((DataSource2) this.supplier.get()).getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return ((DataSource2) this.supplier.get()).getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        ((DataSource2) this.supplier.get()).addTransferListener(listener);
    }

    @Override
    public final void close() {
        ((DataSource2) this.supplier.get()).close();
    }
}
