package unnamed;

/**
 * The instream slot renderer of a server slot entry, which the slot carries as a param. No file
 * reads a field of it, so the message info lists none.
 */
public final class InstreamSlotRenderer extends GeneratedMessageLite {
    public static final InstreamSlotRenderer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private InstreamSlotRenderer() {
    }

    static {
        InstreamSlotRenderer instance = new InstreamSlotRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InstreamSlotRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new InstreamSlotRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InstreamSlotRenderer.class);
            default -> null;
        };
    }
}
