package unnamed;

/**
 * Builds a MiniAppConfig; it starts from the shared default instance.
 */
public final class MiniAppConfigBuilder extends MessageBuilder {
    public MiniAppConfigBuilder() {
        super(MiniAppConfig.DEFAULT_INSTANCE);
    }
}
