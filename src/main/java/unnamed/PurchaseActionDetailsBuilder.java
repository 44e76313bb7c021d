package unnamed;

/**
 * Builds PurchaseActionDetails messages: PurchaseActionDetails's new-builder operation (ordinal 4) returns this class.
 */
public final class PurchaseActionDetailsBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PurchaseActionDetailsBuilder() {
        super(PurchaseActionDetails.DEFAULT_INSTANCE);
    }
}
