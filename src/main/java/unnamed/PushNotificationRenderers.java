package unnamed;

/**
 * The renderers a push message may carry (field "r", base64): a oneof whose case is kind and whose
 * value is payload. Case 77819057 holds a Renderer.
 */
public final class PushNotificationRenderers extends GeneratedMessageLite {
    public static final PushNotificationRenderers DEFAULT_INSTANCE;
    public static final PushNotificationRenderers DEFAULT;
    public int kind;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private PushNotificationRenderers() {
    }

    static {
        PushNotificationRenderers defaultInstance = new PushNotificationRenderers();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationRenderers.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info holds the one field the code shows: the oneof (payload, case kind)
        // whose case 77819057 is a Renderer message.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\uECB1\u251B\uECB1\u251B\u0001\u0000\u0000\u0000\uECB1\u251B\u003C\u0000",
                    new Object[] {"payload", "kind", Renderer.class});
            case NEW_MUTABLE_INSTANCE -> new PushNotificationRenderers();
            case NEW_BUILDER -> new PushNotificationRenderersBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PushNotificationRenderers.class);
            default -> null;
        };
    }
}
