/*
 * A request to the native side: a key (presence bit 1), a value (bit 2) and its metadata (bit 4),
 * as MiniAppWebBridge fills it; ElementsDialogPresenter carries the native client's weak reference
 * in its key. No file shows its wire numbers: the fields are numbered in the order the bridge
 * names them (1, 2, 3).
 */
package unnamed;

public final class NativeRequest extends GeneratedMessageLite {
    public static final NativeRequest DEFAULT_INSTANCE;
    public int bitField;
    public String key = "";
    public String value = "";
    public String metadata = "";

    private NativeRequest() {
    }

    static {
        NativeRequest instance = new NativeRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NativeRequest.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                    new Object[] {"bitField", "key", "value", "metadata"});
            case NEW_MUTABLE_INSTANCE -> new NativeRequest();
            case NEW_BUILDER -> new NativeRequestBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NativeRequest.class);
            default -> null;
        };
    }
}
