/*
 * Builds TransactionInfoProto: the builder its new-builder operation returns.
 */
package unnamed;

public final class TransactionInfoProtoBuilder extends MessageBuilder {
    public TransactionInfoProtoBuilder() {
        super(TransactionInfoProto.DEFAULT_INSTANCE);
    }
}
