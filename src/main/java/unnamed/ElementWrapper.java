/*
 * The message the element converter takes: an element travels on it serialized, as its
 * ElementWrapperExtensions.serializedElement extension. No file shows other fields.
 */
package unnamed;

public final class ElementWrapper extends ExtendableMessage {
    public static final ElementWrapper DEFAULT_INSTANCE;
    public static final ElementWrapper defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementWrapper() {
    }

    static {
        ElementWrapper instance = new ElementWrapper();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementWrapper.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ElementWrapper();
            case NEW_BUILDER -> new ElementWrapperBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ElementWrapper.class);
            default -> null;
        };
    }
}
