/*
 * An element of a result's entries (ResultEntry): its details under presence bit 0x1000000, which
 * ResponseExtractor.extractBottomSheet tests. No file shows the wire number: details is field 1, with
 * the presence bit its reader tests.
 */
package unnamed;

public final class ElementHolder extends GeneratedMessageLite {
    public static final ElementHolder DEFAULT_INSTANCE;
    public int flags;
    public ElementDetails details;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementHolder() {
    }

    static {
        ElementHolder instance = new ElementHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementHolder.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0018",
                    new Object[] {"flags", "details"});
            case NEW_MUTABLE_INSTANCE -> new ElementHolder();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementHolder.class);
            default -> null;
        };
    }
}
