/*
 * Builder for PendingPurchaseRecord messages, starting from that type's default instance.
 */
package unnamed;

public final class PendingPurchaseRecordBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PendingPurchaseRecordBuilder() {
        super(PendingPurchaseRecord.DEFAULT_INSTANCE);
    }
}
