/*
 * Observes the second player stream of DefaultWatchInteractionLoggingController, whose items are
 * the navigation endpoints (PlayerConfigMessage) of the videos watched: an endpoint of another
 * video than the current one gets a new watch screen under the controller's logging parent
 * (setVideo); the same video keeps its screen. Chosen from the names and the controller's
 * isSameVideo and setVideo, which nothing else calls.
 */
package unnamed;

import java.util.function.Consumer;

public final class ScreenStateObserver implements Consumer {
    public final DefaultWatchInteractionLoggingController controller;

    public ScreenStateObserver(DefaultWatchInteractionLoggingController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object item) {
        PlayerConfigMessage endpoint = (PlayerConfigMessage) item;
        DefaultWatchInteractionLoggingController controller = this.controller;
        if (!controller.isSameVideo(endpoint)) {
            controller.setVideo(endpoint, controller.loggingParent);
        }
    }
}
