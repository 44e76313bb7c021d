/*
 * The client data an interaction is logged with: the Inner that carries the ad center event
 * (inner, presence bit 0x400 as AdCenterWebViewClient sets it). No file shows the wire number:
 * inner is field 1.
 */
package unnamed;

public final class Impression extends GeneratedMessageLite {
    public static final Impression DEFAULT_INSTANCE;
    public int bits;
    public Inner inner;
    private byte memoizedIsInitialized = (byte) 2;

    private Impression() {
    }

    static {
        Impression instance = new Impression();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Impression.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\n",
                    new Object[] {"bits", "inner"});
            case NEW_MUTABLE_INSTANCE -> new Impression();
            case NEW_BUILDER -> new ImpressionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(Impression.class);
            default -> null;
        };
    }
}
