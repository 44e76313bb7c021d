/*
 * One request of the S3 speech service's bidirectional call (speech.s3.S3StubbyClientConnectorService,
 * method S3Bidi): the component it is for, whether it is enabled and whether it ends the data,
 * under presence bits 1, 2 and 8, and its three extensions, the session (S3SessionInfo), the client
 * (S3ClientInfo) and the synthesis settings (SynthesisConfig). No file shows the wire numbers: the
 * fields are 1 to 3 in the order S3TextToSpeechController sets them, the extensions 4 to 6. The
 * request is read as a ProtoLists, a plain message, so its extensions are held as the fields of
 * their numbers (presence bits 16, 32 and 64), which is how they travel: setField puts an
 * extension's value in the field of its number.
 */
package unnamed;

public final class S3Request extends ProtoLists {
    public static final S3Request DEFAULT_INSTANCE;
    public int bitField;
    public String component = "";
    public boolean enabled;
    public boolean endOfData;
    public S3SessionInfo sessionInfo;
    public S3ClientInfo clientInfo;
    public SynthesisConfig synthesisConfig;
    private byte memoizedIsInitialized = (byte) 2;

    private S3Request() {
    }

    static {
        S3Request instance = new S3Request();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(S3Request.class, instance);
    }

    public final void setField(int number, Object value) {
        switch (number) {
            case 4:
                sessionInfo = (S3SessionInfo) value;
                bitField |= 16;
                break;
            case 5:
                clientInfo = (S3ClientInfo) value;
                bitField |= 32;
                break;
            case 6:
                synthesisConfig = (SynthesisConfig) value;
                bitField |= 64;
                break;
            default:
                throw new IllegalArgumentException("No extension " + number + " on S3Request");
        }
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
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001"
                            + "\u0003\u1007\u0003\u0004\u1009\u0004\u0005\u1009\u0005\u0006\u1009\u0006",
                    new Object[] {"bitField", "component", "enabled", "endOfData", "sessionInfo", "clientInfo",
                            "synthesisConfig"});
            case NEW_MUTABLE_INSTANCE -> new S3Request();
            case NEW_BUILDER -> new S3RequestBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(S3Request.class);
            default -> null;
        };
    }
}
