/*
 * A reference to a visual element of the logged screen: its type veType (presence bit 2) and
 * counter veCounter (bit 8). No file shows the wire numbers, so the fields are numbered in the order their users name them: veType is 1, veCounter 2.
 */
package unnamed;

public final class VisualElementRef extends GeneratedMessageLite {
    public static final VisualElementRef DEFAULT;
    public static final VisualElementRef DEFAULT_INSTANCE;
    public int presenceBits;
    public int veType;
    public int veCounter;
    private byte memoizedIsInitialized = (byte) 2;

    private VisualElementRef() {
    }

    static {
        VisualElementRef instance = new VisualElementRef();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VisualElementRef.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1004\u0003",
                    new Object[]{"presenceBits", "veType", "veCounter"});
            case NEW_MUTABLE_INSTANCE -> new VisualElementRef();
            case NEW_BUILDER -> new VisualElementRefBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(VisualElementRef.class);
            default -> null;
        };
    }
}
