/*
 * What a view holder binds an item in: the interaction logger of the screen (InteractionLogger.NONE
 * when the screen has none).
 */
package unnamed;

public final class BindingContext {
    public final InteractionLogger logger;

    public BindingContext(InteractionLogger logger) {
        this.logger = logger;
    }
}
