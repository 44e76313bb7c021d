/*
 * Holds the controller; DefaultWatchInteractionLoggingController creates one on its first
 * subscribe call.
 */
package unnamed;

@Deprecated
public final class WatchControllerWrapper {
    public final DefaultWatchInteractionLoggingController controller;

    public WatchControllerWrapper(DefaultWatchInteractionLoggingController controller) {
        this.controller = controller;
    }
}
