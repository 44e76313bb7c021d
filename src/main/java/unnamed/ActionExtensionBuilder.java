package unnamed;

/**
 * Builds an ActionExtension and its extensions; it starts from the shared default instance.
 * a() gives the shrunk extension fields of the message being built.
 */
public final class ActionExtensionBuilder extends ExtendableBuilder {
    public ActionExtensionBuilder() {
        super(ActionExtension.DEFAULT_INSTANCE);
    }

    /** The shrunk extension fields of the message being built (made its own copy first). */
    public final ExtensionFieldStore a() {
        ensureMutable();
        return ((ActionExtension) instance()).p;
    }
}
