/*
 * The wallet's callback data of a finished payment, as PaymentResultReceiver stores it in the entity
 * store: the integrator's callback token (presence bit 1), the client's callback token (bit 2), both
 * as encoded text, and the server analytics token (bit 4). No file shows its wire numbers: the two
 * tokens are numbered in the order the receiver names them (1, 2); the analytics token is the app's
 * own byte string, which the protobuf runtime does not write, so it stays out of the wire schema.
 */
package unnamed;

public final class CallbackDataProto extends GeneratedMessageLite {
    public static final CallbackDataProto DEFAULT_INSTANCE;
    public int bitField0;
    public String integratorCallbackToken = "";
    public String clientCallbackToken = "";
    public ImmutableByteString serverAnalyticsToken = ImmutableByteString.d;

    private CallbackDataProto() {
    }

    static {
        CallbackDataProto instance = new CallbackDataProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CallbackDataProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                    new Object[] {"bitField0", "integratorCallbackToken", "clientCallbackToken"});
            case NEW_MUTABLE_INSTANCE -> new CallbackDataProto();
            case NEW_BUILDER -> new CallbackDataProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CallbackDataProto.class);
            default -> null;
        };
    }
}
