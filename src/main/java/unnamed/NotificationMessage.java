package unnamed;

import com.google.protobuf.WireFormat;

/**
 * A notification carried as an extension of a renderer extension message: the tag and id under
 * which it is posted. extension is the descriptor under which it is found; the code gives no wire
 * number for it, so it takes 5: the extensions of PlayerConfigMessage are numbered one each after
 * the viewport extension's 2 (in name order), so that two set on one message never collide.
 */
public final class NotificationMessage extends GeneratedMessageLite {
    public static final NotificationMessage DEFAULT_INSTANCE;
    public static final NotificationMessage DEFAULT;
    public static final GeneratedExtension extension;
    public String tag = "";
    public int id;
    private byte memoizedIsInitialized = (byte) 2;

    private NotificationMessage() {
    }

    static {
        NotificationMessage defaultInstance = new NotificationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, defaultInstance,
                defaultInstance, null, 5, WireFormat.FieldType.MESSAGE, NotificationMessage.class);
        GeneratedMessageLite.registerDefaultInstance(NotificationMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info holds no field: the code shows no field numbers, so every field is
        // kept as an unknown field.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new NotificationMessage();
            case NEW_BUILDER -> new NotificationMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NotificationMessage.class);
            default -> null;
        };
    }
}
