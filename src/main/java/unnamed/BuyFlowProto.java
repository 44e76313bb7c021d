/*
 * What the buy flow logs about one offer: the client offline logs experiment id (presence bit 1)
 * and the examined offer type, stored one lower than its number (bit 2). The id is the app's own
 * byte string, which the protobuf runtime does not write, and nothing sends the message, so its
 * fields stay out of the wire schema.
 */
package unnamed;

public final class BuyFlowProto extends GeneratedMessageLite {
    public static final BuyFlowProto DEFAULT_INSTANCE;
    public int bitField0;
    public ImmutableByteString clientOfflineLogsExpId;
    public int examinedOfferType;

    private BuyFlowProto() {
    }

    static {
        BuyFlowProto instance = new BuyFlowProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BuyFlowProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new BuyFlowProto();
            case NEW_BUILDER -> new BuyFlowProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BuyFlowProto.class);
            default -> null;
        };
    }
}
