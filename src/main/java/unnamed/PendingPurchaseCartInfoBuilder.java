/*
 * Builder for PendingPurchaseList messages, starting from that type's default instance;
 * PendingPurchaseList returns it from its builder hook.
 */
package unnamed;

public final class PendingPurchaseCartInfoBuilder extends bcqb implements bcrn {
    public PendingPurchaseCartInfoBuilder() {
        super(PendingPurchaseList.DEFAULT_INSTANCE);
    }
}
