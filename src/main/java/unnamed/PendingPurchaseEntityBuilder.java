/*
 * Builder for PendingPurchaseEntity messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseEntityBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseEntityBuilder() {
        super(PendingPurchaseEntity.DEFAULT_INSTANCE);
    }
}
