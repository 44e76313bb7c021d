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
        // No message info is known (BUILD_MESSAGE_INFO): the code shows no field numbers.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case NEW_MUTABLE_INSTANCE -> new PushNotificationRenderers();
            case NEW_BUILDER -> new PushNotificationRenderersBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PushNotificationRenderers.class);
            default -> null;
        };
    }
}
