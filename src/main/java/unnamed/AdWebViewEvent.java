/*
 * An event of an ad web view as EventLogHelper logs it: the event type (the logged number less one)
 * and, for an error, the HTTP response status. No file shows the wire numbers, so the fields are
 * numbered in the order their users name them: eventType 1, httpResponse 2.
 */
package unnamed;

public final class AdWebViewEvent extends GeneratedMessageLite {
    public static final AdWebViewEvent defaultInstance = new AdWebViewEvent();
    public int bitField0;
    public int eventType;
    public HttpResponseInfo httpResponse;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdWebViewEvent.class, defaultInstance);
    }

    private AdWebViewEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001",
                        new Object[] {"bitField0", "eventType", "httpResponse"});
            case NEW_MUTABLE_INSTANCE:
                return new AdWebViewEvent();
            case NEW_BUILDER:
                return new AdWebViewEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(AdWebViewEvent.class);
            default:
                return null;
        }
    }
}
