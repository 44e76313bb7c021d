package unnamed;

/**
 * The builder of a PlayerConfigMessage: PlayerConfigMessage's new-builder operation (ordinal 4)
 * returns this class. Its message starts as the default instance and is copied before its first
 * change; the extensions are set through the library's setExtension.
 */
public class PlayerConfigBuilder extends ExtendableBuilder {
    public PlayerConfigBuilder() {
        super(PlayerConfigMessage.DEFAULT_INSTANCE);
    }
}
