package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The framework update transport of an Elements update request: its metadata (presence bit 1)
 * and its update entries.
 * EXTENSION is the descriptor under which it is found on UpdateRequest; the code gives no wire number
 * for it, so 0 (no wire number) keys it, and only values set through this descriptor are found.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class FrameworkUpdateTransport extends GeneratedMessageLite {
    public static final FrameworkUpdateTransport DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int bitField;
    public TransportMetadata metadata;
    public ProtoList updates = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private FrameworkUpdateTransport() {
    }

    static {
        FrameworkUpdateTransport instance = new FrameworkUpdateTransport();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(UpdateRequest.DEFAULT_INSTANCE, instance,
                instance, null, 0, WireFormat.FieldType.MESSAGE, FrameworkUpdateTransport.class);
        GeneratedMessageLite.registerDefaultInstance(FrameworkUpdateTransport.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new FrameworkUpdateTransport();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FrameworkUpdateTransport.class);
            default -> null;
        };
    }
}
