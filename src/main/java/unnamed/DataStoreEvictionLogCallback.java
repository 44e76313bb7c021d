/*
 * Logs a failed WebView data store eviction; a finished one needs nothing more.
 */
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

public final class DataStoreEvictionLogCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Log.e("WebViewDataStoreManager", "Failed to evict WebView data stores.", error);
    }
}
