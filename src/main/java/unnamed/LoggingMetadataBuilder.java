package unnamed;

/**
 * Builds a LoggingMetadata; it starts from the shared default instance.
 */
public final class LoggingMetadataBuilder extends MessageBuilder {
    public LoggingMetadataBuilder() {
        super(LoggingMetadata.DEFAULT_INSTANCE);
    }
}
