/*
 * The synthesis settings that S3TextToSpeechController sends in its second request, as the S3Request
 * extension EXTENSION: the text, its language, the voice, the sample rate and the audio encoding,
 * under presence bits 1, 16, 32, 65536 and 131072. No file shows the wire numbers: the fields are 1
 * to 5 in the order the controller sets them (the encoding travels as its number), and the
 * extension is number 6, after the request's three fields and the other two extensions.
 */
package unnamed;

public final class SynthesisConfig extends ProtoLists {
    public static final SynthesisConfig DEFAULT_INSTANCE;
    public static final ProtoExtension EXTENSION;
    public int bitField;
    public String text = "";
    public String languageCode = "";
    public String voice = "";
    public int sampleRateHertz;
    public int audioEncoding;
    private byte memoizedIsInitialized = (byte) 2;

    private SynthesisConfig() {
    }

    static {
        SynthesisConfig instance = new SynthesisConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SynthesisConfig.class, instance);
        EXTENSION = new ProtoExtension(S3Request.DEFAULT_INSTANCE, 6);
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
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0004"
                            + "\u0003\u1008\u0005\u0004\u1004\u0010\u0005\u1004\u0011",
                    new Object[] {"bitField", "text", "languageCode", "voice", "sampleRateHertz", "audioEncoding"});
            case NEW_MUTABLE_INSTANCE -> new SynthesisConfig();
            case NEW_BUILDER -> new SynthesisConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SynthesisConfig.class);
            default -> null;
        };
    }
}
