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
        // No file shows the wire numbers: the fields are numbered in the order the service reads
        // them (condition 1, command 2, extensions 3), with the presence bits the code tests.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0009\u0002\u1009\u0001\u0003\u001b",
                    new Object[] {"presenceBits", "condition", "command", "extensions", PlayerConfigMessage.class});
            case NEW_MUTABLE_INSTANCE -> new Renderer();
            case NEW_BUILDER -> new RendererBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(Renderer.class);
            default -> null;
        };
    }
}
