package unnamed;

/**
 * Builds a BuyFlowProto; it starts from the shared default instance.
 */
public final class BuyFlowProtoBuilder extends MessageBuilder {
    public BuyFlowProtoBuilder() {
        super(BuyFlowProto.DEFAULT_INSTANCE);
    }
}
