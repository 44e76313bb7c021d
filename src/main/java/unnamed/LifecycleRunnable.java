/*
 * Run on the callbacks' executor after a listener is taken out: takes out any wrapper of it that
 * a notification running there still held, so the listener is told nothing more.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {
    private final LifecycleCallbacks callbacks;
    private final Object listener;

    public LifecycleRunnable(LifecycleCallbacks callbacks, Object listener) {
        this.callbacks = callbacks;
        this.listener = listener;
    }

    @Override
    public void run() {
        LifecycleCallbacks.removeListener(this.callbacks.listeners, this.listener);
    }
}
