/*
 * A retry of the playback waiting to run: it runs its delegate, which is cleared (null) when the
 * retry is dropped (a reset or a play-next that cancels), so a late run does nothing.
 */
package unnamed;

public final class RetryCallback implements Runnable {
    public Runnable delegate;

    public RetryCallback(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Runnable target = this.delegate;
        if (target != null) {
            target.run();
        }
    }
}
