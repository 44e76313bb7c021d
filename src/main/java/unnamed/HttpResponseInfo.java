/*
 * The HTTP response of an ad web view error event: its status code (field 1, the one field its user
 * names).
 */
package unnamed;

public final class HttpResponseInfo extends GeneratedMessageLite {
    public static final HttpResponseInfo defaultInstance = new HttpResponseInfo();
    public int bitField0;
    public int statusCode;

    static {
        GeneratedMessageLite.registerDefaultInstance(HttpResponseInfo.class, defaultInstance);
    }

    private HttpResponseInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                        new Object[] {"bitField0", "statusCode"});
            case NEW_MUTABLE_INSTANCE:
                return new HttpResponseInfo();
            case NEW_BUILDER:
                return new HttpResponseInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(HttpResponseInfo.class);
            default:
                return null;
        }
    }
}
