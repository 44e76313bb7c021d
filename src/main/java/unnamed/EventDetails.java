/*
 * The detail of a WebView flow event (FlowAction kind 32): the event's WebViewInfo (presence bit
 * 0x200000, as the data store steps set it). No file shows its wire number or its other fields, so
 * the info is field 1.
 */
package unnamed;

public final class EventDetails extends GeneratedMessageLite {
    public static final EventDetails DEFAULT_INSTANCE;
    public int bitField0_;
    public WebViewInfo webViewInfo_;
    private byte memoizedIsInitialized = (byte) 2;

    private EventDetails() {
    }

    static {
        EventDetails instance = new EventDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0015",
                    new Object[] {"bitField0_", "webViewInfo_"});
            case NEW_MUTABLE_INSTANCE -> new EventDetails();
            case NEW_BUILDER -> new EventDetailsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EventDetails.class);
            default -> null;
        };
    }
}
