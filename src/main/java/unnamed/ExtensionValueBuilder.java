package unnamed;

/**
 * Builder whose initial state is the shared ExtensionValue default instance.
 */
public final class ExtensionValueBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ExtensionValueBuilder() {
        super(ExtensionValue.DEFAULT_INSTANCE);
    }
}
