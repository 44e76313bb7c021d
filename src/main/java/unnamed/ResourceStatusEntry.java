package unnamed;

/**
 * The status of one resource in a resource status update: its id and status number.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class ResourceStatusEntry extends GeneratedMessageLite {
    public static final ResourceStatusEntry DEFAULT_INSTANCE;
    public String id = "";
    public int status;
    private byte memoizedIsInitialized = (byte) 2;

    private ResourceStatusEntry() {
    }

    static {
        ResourceStatusEntry instance = new ResourceStatusEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResourceStatusEntry.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ResourceStatusEntry();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResourceStatusEntry.class);
            default -> null;
        };
    }
}
