/*
 * One response of the S3 speech service's bidirectional call: a piece of the synthesized audio
 * (16-bit PCM at the 24000 Hz the request asks for), under presence bit 1. No file reads a
 * response, so no file shows its fields: the audio is field 1.
 */
package unnamed;

public final class S3Response extends ProtoLists {
    public static final S3Response DEFAULT_INSTANCE;
    public int bitField;
    public com.google.protobuf.ByteString audio = com.google.protobuf.ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private S3Response() {
    }

    static {
        S3Response instance = new S3Response();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(S3Response.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000",
                    new Object[] {"bitField", "audio"});
            case NEW_MUTABLE_INSTANCE -> new S3Response();
            case NEW_BUILDER -> new S3ResponseBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(S3Response.class);
            default -> null;
        };
    }
}
