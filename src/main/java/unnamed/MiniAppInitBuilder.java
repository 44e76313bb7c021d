package unnamed;

/**
 * Builds a MiniAppInit; it starts from the shared default instance.
 */
public final class MiniAppInitBuilder extends MessageBuilder {
    public MiniAppInitBuilder() {
        super(MiniAppInit.DEFAULT_INSTANCE);
    }
}
