/*
 * What a presenter is given when it binds a message: the interaction logger its buttons log with.
 */
package unnamed;

public final class BindContext {
    public final InteractionLogger interactionLogger;

    public BindContext(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }
}
