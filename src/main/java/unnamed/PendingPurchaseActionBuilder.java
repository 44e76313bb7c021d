/*
 * Builder for PendingPurchaseAction messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseActionBuilder extends bcqb implements bcrn {
    public PendingPurchaseActionBuilder() {
        super(PendingPurchaseAction.DEFAULT_INSTANCE);
    }
}
