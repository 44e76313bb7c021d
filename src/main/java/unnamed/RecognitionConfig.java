package unnamed;

/**
 * The recognition settings of a streaming speech request: b the audio encoding, c the sample rate
 * in hertz, d the language code and e the speech contexts ({@link SpeechContext}) with phrase hints.
 */
public final class RecognitionConfig extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final RecognitionConfig a;
    public int b;
    public int c;
    public String d = "";
    public ProtoList e = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private RecognitionConfig() {
    }

    static {
        RecognitionConfig defaultInstance = new RecognitionConfig();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(RecognitionConfig.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info (the
        // field numbers of the public Cloud Speech v1 protos), 3 new instance, 4 new builder,
        // 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(a, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0001\u0000\u0001\f\u0002\u0004\u0003\u0208\u0006\u001b",
                    new Object[] {"b", "c", "d", "e", SpeechContext.class});
            case 3 -> new RecognitionConfig();
            case 4 -> new RecognitionConfigBuilder();
            case 5 -> a;
            case 6 -> getParserForClass(RecognitionConfig.class);
            default -> null;
        };
    }
}
