/*
 * Builder for PendingPurchaseRecord messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseRecordBuilder extends bcqb implements bcrn {
    public PendingPurchaseRecordBuilder() {
        super(PendingPurchaseRecord.DEFAULT_INSTANCE);
    }
}
