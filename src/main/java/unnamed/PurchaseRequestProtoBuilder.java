package unnamed;

/**
 * Builds a PurchaseRequestProto; it starts from the shared default instance.
 */
public final class PurchaseRequestProtoBuilder extends MessageBuilder {
    public PurchaseRequestProtoBuilder() {
        super(PurchaseRequestProto.DEFAULT_INSTANCE);
    }
}
