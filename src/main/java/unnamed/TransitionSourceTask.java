/*
 * Sets a view (or, for none, clears the source) on a SharedElementCoordinator, when posted to its
 * main-thread handler.
 */
package unnamed;

import android.view.View;

public final class TransitionSourceTask implements Runnable {
    public final SharedElementCoordinator coordinator;
    public final View view;

    public TransitionSourceTask(SharedElementCoordinator coordinator, View view) {
        this.coordinator = coordinator;
        this.view = view;
    }

    @Override
    public final void run() {
        this.coordinator.setSource(this.view != null ? new SharedElementSource(this.view) : null);
    }
}
