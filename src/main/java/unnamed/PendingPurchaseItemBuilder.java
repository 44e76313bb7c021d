/*
 * Builder for PendingPurchaseItem messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseItemBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseItemBuilder() {
        super(PendingPurchaseItem.DEFAULT_INSTANCE);
    }
}
