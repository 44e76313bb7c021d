/*
 * An ad center web view event, logged inside an interaction's Impression: its event type (33
 * error, 35 intercepted error page, 37 error page loaded, 38 left the page, 40 back on the page),
 * under presence bit 8 as AdCenterWebViewClient sets it. No file shows the wire number: eventType
 * is field 1.
 */
package unnamed;

public final class AdCenterEvent extends GeneratedMessageLite {
    public static final AdCenterEvent DEFAULT_INSTANCE;
    public int bits;
    public int eventType;
    private byte memoizedIsInitialized = (byte) 2;

    private AdCenterEvent() {
    }

    static {
        AdCenterEvent instance = new AdCenterEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdCenterEvent.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0003",
                    new Object[] {"bits", "eventType"});
            case NEW_MUTABLE_INSTANCE -> new AdCenterEvent();
            case NEW_BUILDER -> new AdCenterEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdCenterEvent.class);
            default -> null;
        };
    }
}
