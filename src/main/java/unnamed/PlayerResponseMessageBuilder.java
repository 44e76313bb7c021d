package unnamed;

/**
 * Builds a PlayerResponseMessage; it starts from the shared default instance.
 */
public final class PlayerResponseMessageBuilder extends MessageBuilder {
    public PlayerResponseMessageBuilder() {
        super(PlayerResponseMessage.DEFAULT_INSTANCE);
    }
}
