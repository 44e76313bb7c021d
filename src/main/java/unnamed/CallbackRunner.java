/*
 * The listener that hands a done future's outcome to a FutureCallback (Guava's addCallback, under
 * the name the Shorts ad break layout and the dav1d renderer give it): the value to onSuccess; the
 * cause of a failure, or the cancellation, to onFailure.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunner implements Runnable {
    private final Future future;
    private final FutureCallback callback;

    public CallbackRunner(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
