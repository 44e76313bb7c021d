package unnamed;

/**
 * Builds a DelayedEventConfig; it starts from the shared default instance.
 */
public final class DelayedEventConfigBuilder extends MessageBuilder {
    public DelayedEventConfigBuilder() {
        super(DelayedEventConfig.DEFAULT_INSTANCE);
    }
}
