package unnamed;

/**
 * Builder for PendingPurchaseSync messages, starting from that type's default instance.
 */
public final class PendingPurchaseSyncBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseSyncBuilder() {
        super(PendingPurchaseSync.DEFAULT_INSTANCE);
    }
}
