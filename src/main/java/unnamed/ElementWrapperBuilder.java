package unnamed;

/**
 * Builds a ElementWrapper; it starts from the shared default instance.
 */
public final class ElementWrapperBuilder extends ExtendableBuilder {
    public ElementWrapperBuilder() {
        super(ElementWrapper.DEFAULT_INSTANCE);
    }
}
