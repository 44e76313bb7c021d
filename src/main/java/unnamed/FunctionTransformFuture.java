/*
 * The future of a function applied to another future's value. It is added as a listener of the
 * input; when the input is done it completes with the function's result, or fails with the
 * input's or the function's failure, or is cancelled with the input.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FunctionTransformFuture extends FutureBase implements Runnable {
    private ListenableFuture input;
    private Function function;

    public FunctionTransformFuture(ListenableFuture input, Function function) {
        input.getClass();
        function.getClass();
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        ListenableFuture in = this.input;
        Function fn = this.function;
        if (isCancelled() || in == null || fn == null) {
            return;
        }
        this.input = null;
        this.function = null;
        Object value;
        try {
            value = Futures.getDone(in);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            set(fn.apply(value));
        } catch (Throwable t) {
            setException(t);
        }
    }
}
