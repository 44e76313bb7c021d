/* Gives the endpoint handlers their interaction logger: None, as no component hands the navigator another. */
package unnamed;

public final class InteractionLoggingProvider {
    private final InteractionLogger interactionLogger = new InteractionLogger.None();

    public InteractionLogger getInteractionLogger() {
        return interactionLogger;
    }
}
