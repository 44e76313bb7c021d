package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The future of an asynchronous function applied to another future's value. It is added as a
 * listener of the input; when the input is done it follows the future the function returns, or
 * fails with the input's or the function's failure, or is cancelled with the input.
 */
public final class AsyncTransformFuture extends FutureBase implements Runnable {
    private ListenableFuture input;
    private AsyncFunction function;

    public AsyncTransformFuture(ListenableFuture input, Object function) {
        input.getClass();
        function.getClass();
        this.input = input;
        this.function = (AsyncFunction) function;
    }

    @Override
    public void run() {
        ListenableFuture in = this.input;
        AsyncFunction fn = this.function;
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
            ListenableFuture output = fn.apply(value);
            if (output == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
            }
            setFuture(output);
        } catch (Throwable t) {
            setException(t);
        }
    }
}
