package unnamed;

/**
 * Builds a VisibilityState; it starts from the shared default instance.
 */
public final class VisibilityStateBuilder extends MessageBuilder {
    public VisibilityStateBuilder() {
        super(VisibilityState.DEFAULT_INSTANCE);
    }
}
