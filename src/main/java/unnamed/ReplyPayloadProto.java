/*
 * What a direct reply sends: the reply text and the request id, as the replyExtension of the
 * request's ExtendableMessage2. No file shows the wire numbers: replyText is field 1, requestId
 * field 2, and the extension is number 1 of the container.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ReplyPayloadProto extends GeneratedMessageLite {
    public static final ReplyPayloadProto DEFAULT_INSTANCE;
    public int presenceBits;
    public String replyText = "";
    public String requestId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ReplyPayloadProto() {
    }

    static {
        ReplyPayloadProto instance = new ReplyPayloadProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReplyPayloadProto.class, instance);
    }

    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension replyExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableMessage2.DEFAULT_INSTANCE,
                    DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1, WireFormat.FieldType.MESSAGE,
                    ReplyPayloadProto.class);

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                    new Object[] {"presenceBits", "replyText", "requestId"});
            case NEW_MUTABLE_INSTANCE -> new ReplyPayloadProto();
            case NEW_BUILDER -> new ReplyPayloadProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ReplyPayloadProto.class);
            default -> null;
        };
    }
}
