package unnamed;

/**
 * Builds a VisibilityTrackerConfig; it starts from the shared default instance.
 */
public final class VisibilityTrackerConfigBuilder extends MessageBuilder {
    public VisibilityTrackerConfigBuilder() {
        super(VisibilityTrackerConfig.DEFAULT_INSTANCE);
    }
}
