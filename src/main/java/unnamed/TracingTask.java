package unnamed;

import java.util.concurrent.Callable;

/**
 * A task that is its own future: running it calls the wrapped task and completes the future with
 * its result or its failure. A task that is already done (cancelled) does not call it.
 */
public final class TracingTask extends FutureBase implements Runnable {
    private final Callable callable;

    public TracingTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
