/*
 * The HTTP request a Onesie request carries: its URL (presence bit 1), headers, body (bit 2) and
 * whether the server may skip its cache (bit 4). No file shows its wire numbers: the fields are
 * numbered in the order its users name them (1 to 4). The body stays off the wire: it is the
 * tree's ByteString, which the protobuf runtime does not write. (The tree's ProtoRequest is
 * another message, an InnerTube request with its context.)
 */
package unnamed;

public final class HttpRequestProto extends GeneratedMessageLite {
    public static final HttpRequestProto DEFAULT_INSTANCE;
    public int bits;
    public String url = "";
    public ProtoList headers = ProtoList.EMPTY;
    public ByteStringHolder body = ByteStringHolder.EMPTY;
    public boolean skipCache;

    private HttpRequestProto() {
    }

    static {
        HttpRequestProto instance = new HttpRequestProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HttpRequestProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b\u0004\u1007\u0002",
                    new Object[] {"bits", "url", "headers", HttpHeaderProto.class, "skipCache"});
            case NEW_MUTABLE_INSTANCE -> new HttpRequestProto();
            case NEW_BUILDER -> new HttpRequestProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(HttpRequestProto.class);
            default -> null;
        };
    }
}
