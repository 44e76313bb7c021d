/*
 * A header of the HTTP request a Onesie request carries: its name (presence bit 1) and value
 * (bit 2). No file shows its wire numbers: the fields are numbered in the order its users name
 * them (1, 2). (The tree's Header is another message, with a payload.)
 */
package unnamed;

public final class HttpHeaderProto extends GeneratedMessageLite {
    public static final HttpHeaderProto DEFAULT_INSTANCE;
    public int bits;
    public String key = "";
    public String value = "";

    private HttpHeaderProto() {
    }

    static {
        HttpHeaderProto instance = new HttpHeaderProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HttpHeaderProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                    new Object[] {"bits", "key", "value"});
            case NEW_MUTABLE_INSTANCE -> new HttpHeaderProto();
            case NEW_BUILDER -> new HttpHeaderProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(HttpHeaderProto.class);
            default -> null;
        };
    }
}
