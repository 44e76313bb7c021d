/*
 * One parameter of a tracking URL: the number of its TrackingUrlParamType, whose value the sender
 * fills in. No file shows the wire numbers: type is field 1 (presence bit 1).
 */
package unnamed;

public final class TrackingUrlParam extends GeneratedMessageLite {
    public static final TrackingUrlParam defaultInstance;
    public int presenceBits;
    public int type;

    private TrackingUrlParam() {
    }

    static {
        TrackingUrlParam instance = new TrackingUrlParam();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TrackingUrlParam.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"presenceBits", "type"});
            case NEW_MUTABLE_INSTANCE -> new TrackingUrlParam();
            case NEW_BUILDER -> new TrackingUrlParamBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(TrackingUrlParam.class);
            default -> null;
        };
    }
}
