package unnamed;

/**
 * Builds a PolicyMode; it starts from the shared default instance.
 */
public final class PolicyModeBuilder extends MessageBuilder {
    public PolicyModeBuilder() {
        super(PolicyMode.DEFAULT_INSTANCE);
    }
}
