/*
 * A task that is also the future of its result: handed to an executor as a Runnable, it calls its
 * callable once and completes with what the callable returns or throws. Made from an async
 * callable, it completes with the future that call returns.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class ListenableTask extends AbstractFuture implements RunnableFuture {
    private volatile Callable callable;
    private volatile AsyncCallable asyncCallable;

    public ListenableTask(Callable callable) {
        this.callable = callable;
    }

    public ListenableTask(AsyncCallable asyncCallable) {
        this.asyncCallable = asyncCallable;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        AsyncCallable asyncCallable = this.asyncCallable;
        // Runs once: a done (or cancelled) task and a second run do nothing.
        if (isDone() || (callable == null && asyncCallable == null)) {
            return;
        }
        this.callable = null;
        this.asyncCallable = null;
        try {
            if (callable != null) {
                set(callable.call());
            } else {
                setFuture(asyncCallable.call());
            }
        } catch (Throwable t) {
            setException(t);
        }
    }
}
