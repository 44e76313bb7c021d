package unnamed;

/**
 * Builds AdExtensionDetails messages: AdExtensionDetails's new-builder operation (ordinal 4) returns this class.
 */
public final class AdExtensionDetailsBuilder extends ExtendableBuilder implements MessageLiteOrBuilder {
    public AdExtensionDetailsBuilder() {
        super(AdExtensionDetails.DEFAULT_INSTANCE);
    }
}
