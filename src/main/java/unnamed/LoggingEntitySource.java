/*
 * An entity source that holds the interaction logger its entities are logged with; EntityResolver
 * takes it before any other source.
 */
package unnamed;

public class LoggingEntitySource implements EntitySource {
    public final InteractionLogger interactionLogger;

    public LoggingEntitySource(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }
}
