package unnamed;

import com.google.protobuf.Timestamp;

/**
 * The metadata of a framework update transport: the time it was created.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class TransportMetadata extends GeneratedMessageLite {
    public static final TransportMetadata DEFAULT_INSTANCE;
    public Timestamp createdAt;
    private byte memoizedIsInitialized = (byte) 2;

    private TransportMetadata() {
    }

    static {
        TransportMetadata instance = new TransportMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TransportMetadata.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new TransportMetadata();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TransportMetadata.class);
            default -> null;
        };
    }
}
