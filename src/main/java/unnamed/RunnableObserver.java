/*
 * An observer that runs its runnable on each state it takes until it is cancelled.
 */
package unnamed;

public final class RunnableObserver extends CancellableObserver {
    public final Runnable runnable;

    public RunnableObserver(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onState(Object state) {
        if (!this.cancelled) {
            this.runnable.run();
        }
    }
}
