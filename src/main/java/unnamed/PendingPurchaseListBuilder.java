/*
 * Builder for PendingPurchaseStatus messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseListBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseListBuilder() {
        super(PendingPurchaseStatus.DEFAULT_INSTANCE);
    }
}
