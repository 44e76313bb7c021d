package unnamed;

/**
 * Builds a TimestampExtension; it starts from the shared default instance.
 */
public final class TimestampExtensionBuilder extends MessageBuilder {
    public TimestampExtensionBuilder() {
        super(TimestampExtension.DEFAULT_INSTANCE);
    }
}
