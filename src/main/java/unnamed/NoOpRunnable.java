/*
 * Runnable whose run does nothing; PrefetchFutureConsumer passes it as the middle CallbackWrapper
 * argument.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // Empty implementation
    }
}
