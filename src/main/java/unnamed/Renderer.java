package unnamed;

/**
 * A pushed notification renderer. Bits of presenceBits mark the single fields present: 2 the
 * command run instead of presenting the renderer, 0x200 the condition checked before it is
 * handled. extensions holds the extension messages of an older form of the renderer, one of which
 * may carry a NotificationMessage.
 */
public final class Renderer extends GeneratedMessageLite {
    public static final Renderer DEFAULT_INSTANCE;
    public static final Renderer DEFAULT;
    public int presenceBits;
    public NotificationCondition condition;
    public PlayerConfigMessage command;
    public ProtoList extensions = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private Renderer() {
    }

    static {
        Renderer defaultInstance = new Renderer();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Renderer.class, defaultInstance);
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
            case NEW_MUTABLE_INSTANCE -> new Renderer();
            case NEW_BUILDER -> new RendererBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(Renderer.class);
            default -> null;
        };
    }
}
