/*
 * The WebView part of a logged flow event: the number of the WebView flow (presence bit 2). No file
 * shows its wire number: it is field 1, a varint.
 */
package unnamed;

public final class WebViewInfo extends GeneratedMessageLite {
    public static final WebViewInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public int flow_;
    private byte memoizedIsInitialized = (byte) 2;

    private WebViewInfo() {
    }

    static {
        WebViewInfo instance = new WebViewInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WebViewInfo.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0001",
                    new Object[] {"bitField0_", "flow_"});
            case NEW_MUTABLE_INSTANCE -> new WebViewInfo();
            case NEW_BUILDER -> new WebViewInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WebViewInfo.class);
            default -> null;
        };
    }
}
