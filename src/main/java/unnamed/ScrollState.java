/*
 * The saved scroll state of an element, kept in a ScrollStateHolder by the element's state key. It
 * has no fields of its own: what is saved travels as extensions (SavedScrollPosition.extension,
 * the last position). Its message info lists no field, as no file shows one.
 */
package unnamed;

public final class ScrollState extends ExtendableMessage {
    public static final ScrollState DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ScrollState() {
    }

    static {
        ScrollState instance = new ScrollState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScrollState.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ScrollState();
            case NEW_BUILDER -> new ScrollStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ScrollState.class);
            default -> null;
        };
    }
}
