package unnamed;

/**
 * The streaming recognition config sent first on a stream: c the recognition settings ({@link RecognitionConfig}),
 * with bit 1 of b marking it present; d and e are the two switches the session turns on (single
 * utterance and interim results).
 */
public final class StreamingRecognitionConfig extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final StreamingRecognitionConfig a;
    public int b;
    public RecognitionConfig c;
    public boolean d;
    public boolean e;
    private byte memoizedIsInitialized = (byte) 2;

    private StreamingRecognitionConfig() {
    }

    static {
        StreamingRecognitionConfig defaultInstance = new StreamingRecognitionConfig();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StreamingRecognitionConfig.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0007",
                    new Object[] {"b", "c", "d", "e"});
            case 3 -> new StreamingRecognitionConfig();
            case 4 -> new StreamingRecognitionConfigBuilder();
            case 5 -> a;
            case 6 -> getParserForClass(StreamingRecognitionConfig.class);
            default -> null;
        };
    }
}
