/*
 * Ends a WebView data store eviction: once the stores are deleted it logs the "ds_ec" tick through
 * the manager's metrics, closing the "ds_es" tick the trimmer logged when the eviction started
 * (the name follows the steps' start/complete pairs, "ds_scs"/"ds_scc", "ds_cs"/"ds_cc"). A
 * failure is left to DataStoreEvictionLogCallback.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import java.util.Optional;

public final class DataStoreEvictionCallback implements FutureCallback {
    public final WebViewDataStoreManager store;

    public DataStoreEvictionCallback(WebViewDataStoreManager store) {
        this.store = store;
    }

    @Override
    public final void onSuccess(Object result) {
        Optional logger = store.authServiceProvider.tickLogger;
        if (logger.isPresent()) {
            ((TickLogger) logger.get()).logTick(new TickLabel("ds_ec").label);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
