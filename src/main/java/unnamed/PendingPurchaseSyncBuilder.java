package unnamed;

/**
 * Builder for PendingPurchaseSync messages, starting from that type's default instance.
 */
public final class PendingPurchaseSyncBuilder extends bcqb implements bcrn {
    public PendingPurchaseSyncBuilder() {
        super(PendingPurchaseSync.DEFAULT_INSTANCE);
    }
}
