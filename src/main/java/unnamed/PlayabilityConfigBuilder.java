package unnamed;

/**
 * Builds a PlayabilityConfig; it starts from the shared default instance.
 */
public final class PlayabilityConfigBuilder extends MessageBuilder {
    public PlayabilityConfigBuilder() {
        super(PlayabilityConfig.DEFAULT_INSTANCE);
    }
}
