package unnamed;

/**
 * A status as a message: its code (presence bit 1) and description (bit 2), taken from an
 * io.grpc Status. The code gives no wire numbers for its fields, so the message info lists none
 * and parsing keeps every field as an unknown one. It can carry extensions (so its message info is a
 * proto2 one), such as the ItemUpdateResult of ErrorStatusSource.RESULT_EXTENSION.
 */
public final class StatusProto extends ExtendableMessage {
    public static final StatusProto DEFAULT_INSTANCE;
    public int bitField;
    public int code;
    public String description = "";
    private byte memoizedIsInitialized = (byte) 2;

    private StatusProto() {
    }

    static {
        StatusProto instance = new StatusProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatusProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new StatusProto();
            case NEW_BUILDER -> new StatusProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(StatusProto.class);
            default -> null;
        };
    }
}
