/*
 * Listener of the load of persisted flags: a failure is logged as a warning, as the stores then
 * keep the flags they had, and is not rethrown to the executor.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LoadResultListener implements Runnable {
    public final ListenableFuture future;

    public LoadResultListener(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        try {
            Futures.getDone(this.future);
        } catch (Exception exception) {
            Log.w("FlagStore", "Failed to load the persisted flags.", exception);
        }
    }
}
