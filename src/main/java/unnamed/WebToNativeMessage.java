/*
 * A message a mini app page posts to the native side (base64 of its bytes): its type (presence
 * bit 1), a value (bit 2) and metadata (bit 4; a message with metadata is sent on as a native
 * request). No file shows its wire numbers: the fields are numbered in the order its users name them (1 to 3).
 */
package unnamed;

public final class WebToNativeMessage extends GeneratedMessageLite {
    public static final WebToNativeMessage DEFAULT_INSTANCE;
    public int bitField;
    public String messageType = "";
    public String value = "";
    public String metadata = "";

    private WebToNativeMessage() {
    }

    static {
        WebToNativeMessage instance = new WebToNativeMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WebToNativeMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                    new Object[] {"bitField", "messageType", "value", "metadata"});
            case NEW_MUTABLE_INSTANCE -> new WebToNativeMessage();
            case NEW_BUILDER -> new WebToNativeMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WebToNativeMessage.class);
            default -> null;
        };
    }
}
