package unnamed;

/**
 * Builds a PlayerConfigProto (a player response's player settings); it starts from the shared
 * default instance.
 */
public final class PlayerSettingsBuilder extends MessageBuilder {
    public PlayerSettingsBuilder() {
        super(PlayerConfigProto.DEFAULT_INSTANCE);
    }
}
