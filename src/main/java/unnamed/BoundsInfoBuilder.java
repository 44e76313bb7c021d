package unnamed;

/**
 * Builds a BoundsInfo; it starts from the shared default instance.
 */
public final class BoundsInfoBuilder extends MessageBuilder {
    public BoundsInfoBuilder() {
        super(BoundsInfo.DEFAULT_INSTANCE);
    }
}
