/*
 * Builder for UnpluggedPendingPurchaseEntityProto, starting from its default instance; the parser
 * and the model create it.
 */
package unnamed;

public final class UnpluggedPendingPurchaseEntityProtoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public UnpluggedPendingPurchaseEntityProtoBuilder() {
        super(UnpluggedPendingPurchaseEntityProto.DEFAULT_INSTANCE);
    }
}
