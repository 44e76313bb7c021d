/*
 * A tracking URL: its base URL and the parameters to add to it, each named by its type. No file
 * shows the wire numbers: baseUrl is field 1 (presence bit 1), params field 2.
 */
package unnamed;

public final class TrackingUrl extends GeneratedMessageLite {
    public static final TrackingUrl defaultInstance;
    public int presenceBits;
    public String baseUrl = "";
    public ProtoList params = ProtoList.EMPTY;

    private TrackingUrl() {
    }

    static {
        TrackingUrl instance = new TrackingUrl();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TrackingUrl.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b",
                    new Object[]{"presenceBits", "baseUrl", "params", TrackingUrlParam.class});
            case NEW_MUTABLE_INSTANCE -> new TrackingUrl();
            case NEW_BUILDER -> new TrackingUrlBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(TrackingUrl.class);
            default -> null;
        };
    }
}
