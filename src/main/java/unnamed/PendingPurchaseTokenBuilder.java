/*
 * Builder for PendingPurchaseToken messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseTokenBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseTokenBuilder() {
        super(PendingPurchaseToken.DEFAULT_INSTANCE);
    }
}
