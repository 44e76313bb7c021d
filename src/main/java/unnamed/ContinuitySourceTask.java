/*
 * Sets the view of a command whose sender carries a continuity key as the source of a
 * SharedElementCoordinator, when posted to its main-thread handler.
 */
package unnamed;

import android.view.View;

public final class ContinuitySourceTask implements Runnable {
    public final SharedElementCoordinator coordinator;
    public final View view;

    public ContinuitySourceTask(SharedElementCoordinator coordinator, View view) {
        this.coordinator = coordinator;
        this.view = view;
    }

    @Override
    public final void run() {
        this.coordinator.setSource(new SharedElementSource(this.view));
    }
}
