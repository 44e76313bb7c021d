/*
 * A future that recovers from a failure of input (the role of Guava's async catching future):
 * added as a listener of input (it is the Runnable), it completes with input's value, or, when
 * input fails with an exception of exceptionType, with the future that fallback gives for that
 * exception. Any other failure, or a cancellation, passes on.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class AsyncCatchingFuture extends FutureBase implements Runnable, Listenable {
    private ListenableFuture input;
    private final Class exceptionType;
    private AsyncFunction fallback;

    public AsyncCatchingFuture(ListenableFuture input, Class exceptionType, AsyncFunction fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ListenableFuture input = this.input;
        AsyncFunction fallback = this.fallback;
        if (isCancelled() || input == null || fallback == null) {
            return;
        }
        this.input = null;
        this.fallback = null;
        if (input.isCancelled()) {
            setFuture(input);
            return;
        }
        Throwable failure;
        try {
            set(Futures.getDone(input));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (RuntimeException | Error e) {
            failure = e;
        }
        if (!this.exceptionType.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            ListenableFuture output = fallback.apply(failure);
            if (output == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future");
            }
            setFuture(output);
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
