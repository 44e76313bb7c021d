package unnamed;

/**
 * One result of a streaming recognition response: b its alternatives ({@link SpeechRecognitionAlternative}), c whether it is
 * final and d its stability.
 */
public final class StreamingRecognitionResult extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final StreamingRecognitionResult a;
    public ProtoList b = ProtoList.EMPTY;
    public boolean c;
    public float d;
    private byte memoizedIsInitialized = (byte) 2;

    private StreamingRecognitionResult() {
    }

    static {
        StreamingRecognitionResult defaultInstance = new StreamingRecognitionResult();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StreamingRecognitionResult.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info (the
        // field numbers of the public Cloud Speech v1 protos), 3 new instance, 5 default
        // instance, 6 parser. No caller builds one.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(a, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0007\u0003\u0001",
                    new Object[] {"b", SpeechRecognitionAlternative.class, "c", "d"});
            case 3 -> new StreamingRecognitionResult();
            case 5 -> a;
            case 6 -> getParserForClass(StreamingRecognitionResult.class);
            default -> null;
        };
    }
}
