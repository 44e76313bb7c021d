package unnamed;

/**
 * The renderer of a server slot entry: the content that holds the slot's layout renderer in one of
 * its extensions. Its wire numbers are not shown, so the message info lists none.
 */
public final class SlotRenderer extends GeneratedMessageLite {
    public static final SlotRenderer DEFAULT_INSTANCE;
    public ExtendableRenderer content;
    private byte memoizedIsInitialized = (byte) 2;

    private SlotRenderer() {
    }

    static {
        SlotRenderer instance = new SlotRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SlotRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SlotRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SlotRenderer.class);
            default -> null;
        };
    }
}
