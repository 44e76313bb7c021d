package unnamed;

/**
 * Builder whose initial state is the shared PayloadExtension default instance.
 */
public final class PayloadExtensionBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PayloadExtensionBuilder() {
        super(PayloadExtension.DEFAULT_INSTANCE);
    }
}
