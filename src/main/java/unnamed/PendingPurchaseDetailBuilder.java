/*
 * Builder for PendingPurchaseDetail messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseDetailBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseDetailBuilder() {
        super(PendingPurchaseDetail.DEFAULT_INSTANCE);
    }
}
