package unnamed;

/**
 * Builds a MiniAppContext; it starts from the shared default instance.
 */
public final class MiniAppContextBuilder extends MessageBuilder {
    public MiniAppContextBuilder() {
        super(MiniAppContext.DEFAULT_INSTANCE);
    }
}
