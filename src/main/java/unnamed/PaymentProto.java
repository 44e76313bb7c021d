/*
 * What a payment logs about itself: the client offline logs experiment id (presence bit 1) and
 * the payment type, stored one lower than its number (bit 2). The id is the app's own byte string, which the protobuf runtime does not write, and
 * nothing sends the message, so its fields stay out of the wire schema (as BuyFlowProto's).
 */
package unnamed;

public final class PaymentProto extends GeneratedMessageLite {
    public static final PaymentProto DEFAULT_INSTANCE;
    public int bitField0;
    public ImmutableByteString clientOfflineLogsExpId;
    public int paymentType;

    private PaymentProto() {
    }

    static {
        PaymentProto instance = new PaymentProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PaymentProto();
            case NEW_BUILDER -> new PaymentProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentProto.class);
            default -> null;
        };
    }
}
