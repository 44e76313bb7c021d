/*
 * Builder for PendingPurchaseStatus messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseListBuilder extends bcqb implements bcrn {
    public PendingPurchaseListBuilder() {
        super(PendingPurchaseStatus.DEFAULT_INSTANCE);
    }
}
