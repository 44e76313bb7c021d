package unnamed;

/**
 * Builds an ElementLayoutSpec; it starts from the shared default instance.
 */
public final class ElementLayoutSpecBuilder extends MessageBuilder {
    public ElementLayoutSpecBuilder() {
        super(ElementLayoutSpec.DEFAULT_INSTANCE);
    }
}
