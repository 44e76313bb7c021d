/*
 * The payload of a notification's reply action: the endpoint the reply goes to, the payload bytes
 * sent with it (presence bit 8) and the number of its payload type. No file shows the wire numbers
 * of its fields, so the message info lists none (as for NotificationEvent). endpoint defaults to
 * empty, as a protobuf string field does.
 */
package unnamed;

public final class ReplyPayload extends GeneratedMessageLite {
    public static final ReplyPayload DEFAULT_INSTANCE;
    public int presenceBits;
    public String endpoint = "";
    public ByteString payloadBytes = ByteString.EMPTY;
    public int typeValue;
    private byte memoizedIsInitialized = (byte) 2;

    private ReplyPayload() {
    }

    static {
        ReplyPayload instance = new ReplyPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReplyPayload.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ReplyPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ReplyPayload.class);
            default -> null;
        };
    }
}
