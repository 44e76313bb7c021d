package unnamed;

import com.google.protobuf.Internal;

/**
 * The reply of the account/get_setting request: its response context, and the entries and actions
 * that CachedLists maps into flat lists. Its fields stay unknown until a job reads the reply, so
 * the message info lists none and the lists stay empty.
 */
public final class ClientDataMessage extends GeneratedMessageLite {
    public static final ClientDataMessage DEFAULT_INSTANCE;
    public ResponseContext context;
    public Internal.ProtobufList entries = emptyProtobufList();
    public Internal.ProtobufList actions = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private ClientDataMessage() {
    }

    static {
        ClientDataMessage instance = new ClientDataMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientDataMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ClientDataMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ClientDataMessage.class);
            default -> null;
        };
    }
}
