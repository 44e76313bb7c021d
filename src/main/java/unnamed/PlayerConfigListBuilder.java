package unnamed;

/**
 * Builds a PlayerConfigList; it starts from the shared default instance.
 */
public final class PlayerConfigListBuilder extends MessageBuilder {
    public PlayerConfigListBuilder() {
        super(PlayerConfigList.DEFAULT_INSTANCE);
    }
}
