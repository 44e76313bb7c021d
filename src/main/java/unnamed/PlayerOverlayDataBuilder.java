package unnamed;

/**
 * Builds PlayerOverlayData messages: PlayerOverlayData's new-builder operation (ordinal 4) returns
 * this class.
 */
public final class PlayerOverlayDataBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PlayerOverlayDataBuilder() {
        super(PlayerOverlayData.defaultInstance);
    }
}
