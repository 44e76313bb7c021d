package unnamed;

/**
 * Builds an ElementsError; it starts from the shared default instance.
 */
public final class ElementsErrorBuilder extends MessageBuilder {
    public ElementsErrorBuilder() {
        super(ElementsError.DEFAULT_INSTANCE);
    }
}
