package unnamed;

/**
 * Builds a Bounds; it starts from the shared default instance.
 */
public final class BoundsBuilder extends MessageBuilder {
    public BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
