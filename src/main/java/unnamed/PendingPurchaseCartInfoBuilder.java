/*
 * Builder for PendingPurchaseList messages, starting from that type's default instance;
 * PendingPurchaseList returns it from its builder hook.
 */
package unnamed;

public final class PendingPurchaseCartInfoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseCartInfoBuilder() {
        super(PendingPurchaseList.DEFAULT_INSTANCE);
    }
}
