/*
 * Builder for PendingPurchaseUpdate messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseUpdateBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseUpdateBuilder() {
        super(PendingPurchaseUpdate.DEFAULT_INSTANCE);
    }
}
