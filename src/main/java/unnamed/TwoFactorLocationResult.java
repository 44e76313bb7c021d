/*
 * The response of the update_twofactor_location request: the location context (presence bit 1),
 * which TwoFactorLocationContextExtractor takes out. No file shows the wire number of its field: it
 * is numbered 1 (the order its users name it).
 */
package unnamed;

public final class TwoFactorLocationResult extends GeneratedMessageLite {
    public static final TwoFactorLocationResult DEFAULT_INSTANCE;
    public int bitField0;
    public LocationContext location;
    private byte memoizedIsInitialized = (byte) 2;

    private TwoFactorLocationResult() {
    }

    static {
        TwoFactorLocationResult instance = new TwoFactorLocationResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TwoFactorLocationResult.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField0", "location"});
            case NEW_MUTABLE_INSTANCE -> new TwoFactorLocationResult();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TwoFactorLocationResult.class);
            default -> null;
        };
    }
}
