package unnamed;

/**
 * Builds a LoggingElementData; it starts from the shared default instance.
 */
public final class LoggingElementDataBuilder extends MessageBuilder {
    public LoggingElementDataBuilder() {
        super(LoggingElementData.DEFAULT_INSTANCE);
    }
}
