package unnamed;

/**
 * Builds a ActivityConfig; it starts from the shared default instance.
 */
public final class ActivityConfigBuilder extends MessageBuilder {
    public ActivityConfigBuilder() {
        super(ActivityConfig.DEFAULT_INSTANCE);
    }
}
