package unnamed;

/**
 * Builds a MiniAppRequestInfo; it starts from the shared default instance.
 */
public final class MiniAppRequestInfoBuilder extends MessageBuilder {
    public MiniAppRequestInfoBuilder() {
        super(MiniAppRequestInfo.DEFAULT_INSTANCE);
    }
}
