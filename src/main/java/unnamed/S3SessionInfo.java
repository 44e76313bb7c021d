/*
 * The session of one S3 text-to-speech call, which S3TextToSpeechController puts on its first
 * request as the S3Request extension EXTENSION: a random session id under presence bit 1 (in the
 * tree, SessionInfo is a session's experiment snapshot). No file shows the wire numbers: the id is
 * field 1, and the extension is number 4, after the request's three fields.
 */
package unnamed;

public final class S3SessionInfo extends ProtoLists {
    public static final S3SessionInfo DEFAULT_INSTANCE;
    public static final ProtoExtension EXTENSION;
    public int bitField;
    public String sessionId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private S3SessionInfo() {
    }

    static {
        S3SessionInfo instance = new S3SessionInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(S3SessionInfo.class, instance);
        EXTENSION = new ProtoExtension(S3Request.DEFAULT_INSTANCE, 4);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField", "sessionId"});
            case NEW_MUTABLE_INSTANCE -> new S3SessionInfo();
            case NEW_BUILDER -> new S3SessionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(S3SessionInfo.class);
            default -> null;
        };
    }
}
