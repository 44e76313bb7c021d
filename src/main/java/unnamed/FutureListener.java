/*
 * A future that transforms input once it completes: added as a listener of input (it is the
 * Runnable), it applies function to input's value and completes with the result. The function is
 * an AsyncFunction (the result is the future it returns) or a Function. A failure or cancellation
 * of input passes on without calling the function.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureListener extends FutureBase implements Runnable, Listenable {
    private ListenableFuture input;
    private Object function;

    public FutureListener(ListenableFuture input, Object function) {
        this.input = input;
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
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            if (function instanceof AsyncFunction) {
                ListenableFuture output = ((AsyncFunction) function).apply(value);
                if (output == null) {
                    throw new NullPointerException("AsyncFunction.apply returned null instead of a Future");
                }
                setFuture(output);
            } else if (function instanceof com.google.common.base.Function) {
                set(((com.google.common.base.Function) function).apply(value));
            } else {
                set(((java.util.function.Function) function).apply(value));
            }
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
