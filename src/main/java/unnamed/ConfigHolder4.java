/*
 * Immutable holder for one InteractionLogger, kept in the public config field.
 */
package unnamed;

public final class ConfigHolder4 {
    public final InteractionLogger config;

    public ConfigHolder4(InteractionLogger screenInteractionLogger) {
        this.config = screenInteractionLogger;
    }
}
