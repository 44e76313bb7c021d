/*
 * A future that recovers from a failure of input: added as a listener of input (it is the
 * Runnable), it completes with input's value, or, when input failed with an exception of the given
 * type, with what function (a Function or an AsyncFunction) makes of that exception. Other
 * failures and a cancellation pass on unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class ExceptionCatchingFuture extends FutureBase implements Runnable {
    private ListenableFuture input;
    private final Class exceptionType;
    private Object function;

    public ExceptionCatchingFuture(ListenableFuture input, Class exceptionType, Object function) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.function = function;
    }

    @Override
    public final void run() {
        ListenableFuture input = this.input;
        Object function = this.function;
        if (isCancelled() || input == null || function == null) {
            return;
        }
        this.input = null;
        this.function = null;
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
            if (function instanceof AsyncFunction) {
                setFuture(((AsyncFunction) function).apply(failure));
            } else if (function instanceof com.google.common.base.Function) {
                set(((com.google.common.base.Function) function).apply(failure));
            } else {
                set(((java.util.function.Function) function).apply(failure));
            }
        } catch (Throwable t) {
            setException(t);
        }
    }
}
