package unnamed;

/**
 * Builds a LoggingDirectives; it starts from the shared default instance.
 */
public final class LoggingDirectivesBuilder extends MessageBuilder {
    public LoggingDirectivesBuilder() {
        super(LoggingDirectives.DEFAULT_INSTANCE);
    }
}
