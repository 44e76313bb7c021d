/*
 * Builder for PendingPurchaseEntity messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseEntityBuilder extends bcqb implements bcrn {
    public PendingPurchaseEntityBuilder() {
        super(PendingPurchaseEntity.DEFAULT_INSTANCE);
    }
}
