package unnamed;

/**
 * Builds a MiniAppState; it starts from the shared default instance.
 */
public final class MiniAppStateBuilder extends MessageBuilder {
    public MiniAppStateBuilder() {
        super(MiniAppState.DEFAULT_INSTANCE);
    }
}
