/*
 * Clears what the screen event store still holds pending (clearPendingState of the screen
 * interaction logger).
 */
package unnamed;

public final class ClearStateRunnable implements Runnable {
    public final ScreenEventLogger store;

    public ClearStateRunnable(ScreenEventLogger store) {
        this.store = store;
    }

    @Override
    public final void run() {
        this.store.clearPendingState();
    }
}
