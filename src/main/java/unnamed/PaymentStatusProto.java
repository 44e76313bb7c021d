/*
 * What a payment logs about its status: the client offline logs experiment id (presence bit 1)
 * and the payment status, stored one lower than its number (bit 4; PaymentStatusProtos names no
 * field for bit 2). The id is the app's own byte string, which the protobuf runtime does not
 * write, and nothing sends the message, so its fields stay out of the wire schema (as
 * BuyFlowProto's).
 */
package unnamed;

public final class PaymentStatusProto extends GeneratedMessageLite {
    public static final PaymentStatusProto DEFAULT_INSTANCE;
    public int bitField0;
    public ImmutableByteString clientOfflineLogsExpId;
    public int paymentStatus;

    private PaymentStatusProto() {
    }

    static {
        PaymentStatusProto instance = new PaymentStatusProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentStatusProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PaymentStatusProto();
            case NEW_BUILDER -> new PaymentStatusProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentStatusProto.class);
            default -> null;
        };
    }
}
