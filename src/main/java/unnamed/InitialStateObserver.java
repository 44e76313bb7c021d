/*
 * Observes the first of the player streams DefaultWatchInteractionLoggingController subscribes to:
 * each item starts the watch over, so the controller forgets its endpoint and video id, resets its
 * logger and returns to its initial state 1 (resetState(false)). Chosen from the names: nothing in
 * the tree shows more of what the stream carries.
 */
package unnamed;

import java.util.function.Consumer;

public final class InitialStateObserver implements Consumer {
    public final DefaultWatchInteractionLoggingController controller;

    public InitialStateObserver(DefaultWatchInteractionLoggingController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object item) {
        this.controller.resetState(false);
    }
}
