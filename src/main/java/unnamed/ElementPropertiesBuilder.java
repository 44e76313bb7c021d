package unnamed;

/**
 * Builds an ElementProperties and its extensions; it starts from the shared default instance.
 * a() gives the shrunk extension fields of the message being built.
 */
public final class ElementPropertiesBuilder extends ExtendableBuilder {
    public ElementPropertiesBuilder() {
        super(ElementProperties.DEFAULT_INSTANCE);
    }

    /** The shrunk extension fields of the message being built (made its own copy first). */
    public final ExtensionFieldStore a() {
        ensureMutable();
        return ((ElementProperties) instance()).p;
    }
}
