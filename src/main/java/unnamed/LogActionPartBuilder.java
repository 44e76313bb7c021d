package unnamed;

/**
 * Builds a LogActionPart; it starts from the shared default instance.
 */
public final class LogActionPartBuilder extends MessageBuilder {
    public LogActionPartBuilder() {
        super(LogActionPart.DEFAULT_INSTANCE);
    }
}
