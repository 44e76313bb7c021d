package unnamed;

/**
 * Builds an ActionExtension and its extensions; it starts from the shared default instance.
 */
public final class ActionExtensionBuilder extends ExtendableBuilder {
    public ActionExtensionBuilder() {
        super(ActionExtension.DEFAULT_INSTANCE);
    }
}
