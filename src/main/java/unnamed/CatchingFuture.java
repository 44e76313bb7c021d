/*
 * The app's catching future (the role of Guava's Futures.catching): added as a
 * listener of input, it completes with input's value; when input fails with an exception of
 * exceptionType, it completes with what the fallback (a Function, or an AsyncFunction whose future
 * it follows) makes of that exception. Other failures pass on unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class CatchingFuture extends FutureBase implements Runnable {
    private final ListenableFuture input;
    private final Class exceptionType;
    private final Object fallback;

    public CatchingFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Throwable failure;
        try {
            set(input.get());
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable e) {
            failure = e;
        }
        if (input.isCancelled() || failure == null || !exceptionType.isInstance(failure)) {
            setFuture(input);
            return;
        }
        try {
            if (fallback instanceof AsyncFunction) {
                setFuture(((AsyncFunction) fallback).apply(failure));
            } else {
                set(((com.google.common.base.Function) fallback).apply(failure));
            }
        } catch (Throwable e) {
            setException(e);
        }
    }
}
