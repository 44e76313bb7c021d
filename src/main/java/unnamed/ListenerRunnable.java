/*
 * Run when a future completes: hands the future's value to the callback, or its failure to a
 * FutureCallback.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ListenerRunnable implements Runnable {
    public final Future future;
    public final Object callback;

    public ListenerRunnable(Future future, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!(this.callback instanceof FutureCallback)) {
            // A plain task only needs to know the future is done.
            ((Runnable) this.callback).run();
            return;
        }
        FutureCallback futureCallback = (FutureCallback) this.callback;
        Object value;
        try {
            value = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            futureCallback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            futureCallback.onFailure(e);
            return;
        }
        futureCallback.onSuccess(value);
    }
}
