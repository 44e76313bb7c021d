package unnamed;

/**
 * Builds a BoundsMessage; it starts from the shared default instance.
 */
public final class BoundsMessageBuilder extends MessageBuilder {
    public BoundsMessageBuilder() {
        super(BoundsMessage.DEFAULT_INSTANCE);
    }
}
