/*
 * An entry of a result message: one of its kinds, of which the element (ElementHolder, case 1) is the
 * one the code reads (ElementFilter keeps those entries, ElementMapper takes their element). No file
 * shows the wire number: the element is field 1 of the one-of.
 */
package unnamed;

public final class ResultEntry extends GeneratedMessageLite {
    public static final ResultEntry DEFAULT_INSTANCE;
    public int contentCase;
    public Object content;
    private byte memoizedIsInitialized = (byte) 2;

    private ResultEntry() {
    }

    static {
        ResultEntry instance = new ResultEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResultEntry.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000",
                    new Object[] {"content", "contentCase", ElementHolder.class});
            case NEW_MUTABLE_INSTANCE -> new ResultEntry();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResultEntry.class);
            default -> null;
        };
    }
}
