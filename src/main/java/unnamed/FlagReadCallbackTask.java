/*
 * Listener run on a completed account lookup future. It checks that the future is done and reads
 * its result, discarding the value. It logs a FlagStore warning naming the store if the future was
 * not done or failed, since the flags may then be stale.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class FlagReadCallbackTask implements Runnable {
    public final PhenotypeFlagStore store;

    @Override
    public final void run() {
        Future flags = this.future;
        try {
            // Running before the future completes is treated as a failure: the exception is caught
            // below and logged like any other.
            if (!flags.isDone()) {
                throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", flags));
            }

            Futures.getDone(flags);
        } catch (Exception exception) {
            StringBuilder message = new StringBuilder();
            message.append("Failed to store account on flag read for: ");
            message.append(this.store.storeName);
            message.append(" which may lead to stale flags.");

            Log.w("FlagStore", message.toString(), exception);
        }
    }

    public final ListenableFuture future;

    public FlagReadCallbackTask(PhenotypeFlagStore store, ListenableFuture flags) {
        this.store = store;
        this.future = flags;
    }
}
