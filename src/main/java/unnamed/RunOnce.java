package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a runnable so that it runs at most once, however often the wrapper is run.
 */
public final class RunOnce implements Runnable {
    private final Runnable delegate;
    private final AtomicBoolean ran = new AtomicBoolean(false);

    private RunOnce(Runnable delegate) {
        this.delegate = delegate;
    }

    public static Runnable wrap(Runnable delegate) {
        return new RunOnce(delegate);
    }

    @Override
    public void run() {
        if (!ran.getAndSet(true)) {
            delegate.run();
        }
    }
}
