package unnamed;

/**
 * Builds UnpluggedPendingPurchaseInfo messages: UnpluggedPendingPurchaseInfo's new-builder
 * operation (ordinal 4) returns this class.
 */
public final class UnpluggedPendingPurchaseInfoMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public UnpluggedPendingPurchaseInfoMessageBuilder() {
        super(UnpluggedPendingPurchaseInfo.DEFAULT_INSTANCE);
    }
}
