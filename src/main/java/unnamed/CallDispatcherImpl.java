/*
 * The CallDispatcher of a DataStore: it reads the store's message, runs the step on it and writes
 * the step's result back through the store's update.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class CallDispatcherImpl implements CallDispatcher {
    public final DataStore store;

    private final Object lock = new Object();
    private ListenableFuture last = Futures.immediateFuture(null);

    public CallDispatcherImpl(DataStore store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture dispatch(AsyncFunction update, Executor executor) {
        synchronized (this.lock) {
            ListenableFuture previous = this.last;
            ListenableFuture result = Futures.whenAllComplete(previous).callAsync(() -> {
                ListenableFuture updated = Futures.transformAsync(this.store.getData(), update, executor);
                return Futures.transformAsync(updated, message -> this.store.updateData(current -> message), MoreExecutors.directExecutor());
            }, MoreExecutors.directExecutor());
            this.last = result;
            return result;
        }
    }
}
