/*
 * Builder for PendingPurchaseAction messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseActionBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseActionBuilder() {
        super(PendingPurchaseAction.DEFAULT_INSTANCE);
    }
}
