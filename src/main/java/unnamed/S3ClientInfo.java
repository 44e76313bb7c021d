/*
 * The client that S3TextToSpeechController names on its first request, as the S3Request extension
 * EXTENSION: client id, platform, platform version, application, project number and device model,
 * under presence bits 1, 4, 8, 16, 2048 and 64 (in the tree, ClientInfo is the QoE client info). No
 * file shows the wire numbers: the fields are 1 to 6 in the order the controller sets them, and the
 * extension is number 5, after the request's three fields and the session extension.
 */
package unnamed;

public final class S3ClientInfo extends ProtoLists {
    public static final S3ClientInfo DEFAULT_INSTANCE;
    public static final ProtoExtension EXTENSION;
    public int bitField;
    public String clientId = "";
    public String platform = "";
    public String platformVersion = "";
    public String application = "";
    public String projectNumber = "";
    public String deviceModel = "";
    private byte memoizedIsInitialized = (byte) 2;

    private S3ClientInfo() {
    }

    static {
        S3ClientInfo instance = new S3ClientInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(S3ClientInfo.class, instance);
        EXTENSION = new ProtoExtension(S3Request.DEFAULT_INSTANCE, 5);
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
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0002"
                            + "\u0003\u1008\u0003\u0004\u1008\u0004\u0005\u1008\u000b\u0006\u1008\u0006",
                    new Object[] {"bitField", "clientId", "platform", "platformVersion", "application",
                            "projectNumber", "deviceModel"});
            case NEW_MUTABLE_INSTANCE -> new S3ClientInfo();
            case NEW_BUILDER -> new S3ClientInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(S3ClientInfo.class);
            default -> null;
        };
    }
}
