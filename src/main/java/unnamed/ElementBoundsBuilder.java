package unnamed;

/**
 * Builds a ElementBounds; it starts from the shared default instance.
 */
public final class ElementBoundsBuilder extends MessageBuilder {
    public ElementBoundsBuilder() {
        super(ElementBounds.DEFAULT_INSTANCE);
    }
}
