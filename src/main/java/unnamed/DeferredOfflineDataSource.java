package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.android.libraries.youtube.offline.player.LazyOfflineDataSource$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.util.Map;

/**
 * Delegates every call to the data source held by {@link #supplier}.
 */
final class DeferredOfflineDataSource implements DataSource2 {
    /**
     * Every method goes through this supplier, including close, and casts its result to
     * DataSource2.
     */
    private final Supplier supplier;

    public DeferredOfflineDataSource(OfflineCacheSupplier stores, OfflineKeys keyStore, CacheClock clock, DataSource2 dataSource, boolean isContentFile,
            OfflineFlags limitedLoader) {
        // Nothing is opened here. The lambda only captures the arguments the wrapped source is
        // built from.
        this.supplier = MemoizingSuppliers.create(new LazyOfflineDataSource$$ExternalSyntheticLambda0(dataSource, stores,
                isContentFile, keyStore, clock, limitedLoader));
    }

    @Override
    public final int read(byte[] buffer, int offset, int varC) {
        return ((DataSource2) this.supplier.get()).read(buffer, offset, varC);
    }

    @Override
    public final long open(LoadSpec dataSpec) {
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
    public final void addTransferListener(TransferObserver listener) {
        ((DataSource2) this.supplier.get()).addTransferListener(listener);
    }

    @Override
    public final void close() {
        ((DataSource2) this.supplier.get()).close();
    }
}
