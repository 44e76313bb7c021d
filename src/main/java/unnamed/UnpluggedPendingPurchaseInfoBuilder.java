/*
 * Builder for PendingPurchaseCartInfo messages, starting from that type's default instance;
 * PendingPurchaseCartInfo returns it from its builder hook.
 */
package unnamed;

public final class UnpluggedPendingPurchaseInfoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public UnpluggedPendingPurchaseInfoBuilder() {
        super(PendingPurchaseCartInfo.DEFAULT_INSTANCE);
    }
}
