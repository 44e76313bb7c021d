package unnamed;

/**
 * Builds an ElementsErrorMetadata; it starts from the shared default instance.
 */
public final class ElementsErrorMetadataBuilder extends MessageBuilder {
    public ElementsErrorMetadataBuilder() {
        super(ElementsErrorMetadata.DEFAULT_INSTANCE);
    }
}
