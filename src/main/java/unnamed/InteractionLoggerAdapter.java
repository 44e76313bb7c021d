/*
 * The interaction logger as the notification screens' helper carries it (InteractionScreenHelper);
 * no file reads a member yet.
 */
package unnamed;

public final class InteractionLoggerAdapter {
    public final InteractionLogger logger;

    public InteractionLoggerAdapter(InteractionLogger logger) {
        this.logger = logger;
    }
}
