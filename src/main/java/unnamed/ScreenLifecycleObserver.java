/*
 * The event the screen interaction logger posts on its event bus each time it logs a screen:
 * subscribers learn which logger holds a new current screen.
 */
package unnamed;

public final class ScreenLifecycleObserver {
    public final ScreenInteractionLogger logger;

    public ScreenLifecycleObserver(ScreenInteractionLogger logger) {
        this.logger = logger;
    }
}
