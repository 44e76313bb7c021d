/*
 * The flags of a direct reply request (RequestBuilder2.flags): a mode and a one-of value whose
 * case is the field number that holds it (the reply sets mode 2 and the boolean at case 4). No file
 * shows the other wire numbers: mode is field 1, the value's boolean field 4 (its case).
 */
package unnamed;

public final class RequestFlags extends GeneratedMessageLite {
    public static final RequestFlags DEFAULT_INSTANCE;
    public int presenceBits;
    public int mode;
    public int valueCase;
    public Object value;
    private byte memoizedIsInitialized = (byte) 2;

    private RequestFlags() {
    }

    static {
        RequestFlags instance = new RequestFlags();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestFlags.class, instance);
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
                    "\u0001\u0002\u0001\u0001\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0004\u003a\u0000",
                    new Object[] {"value", "valueCase", "presenceBits", "mode"});
            case NEW_MUTABLE_INSTANCE -> new RequestFlags();
            case NEW_BUILDER -> new RequestFlagsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RequestFlags.class);
            default -> null;
        };
    }
}
