/*
 * An element as a badge holder carries it (BadgeElementHolder.element); the section view only
 * serializes it into an ElementWrapper for the converter. No file shows its fields, so its message
 * info names none and what it carries is kept, and written again, as unknown fields.
 */
package unnamed;

public final class ElementProto extends LiteMessage {
    public static final ElementProto DEFAULT_INSTANCE;
    public static final ElementProto defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementProto() {
    }

    static {
        ElementProto instance = new ElementProto();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementProto.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ElementProto();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementProto.class);
            default -> null;
        };
    }
}
