package unnamed;

/**
 * One entry of a framework update transport; the update it carries sits in one of its extensions
 * (template, fragment, wasm fragment, version map, JS module, theme, capabilities, resource
 * status or preload instruction update).
 * The message runtime knows it only by its default instance.
 */
public final class UpdateEntry extends ExtendableMessage {
    public static final UpdateEntry DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private UpdateEntry() {
    }

    static {
        UpdateEntry instance = new UpdateEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UpdateEntry.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new UpdateEntry();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(UpdateEntry.class);
            default -> null;
        };
    }
}
