package unnamed;

/**
 * One streaming recognition response: b its results ({@link StreamingRecognitionResult}) and c the speech event type
 * (1 marks the end of the speech).
 */
public final class StreamingRecognizeResponse extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final StreamingRecognizeResponse a;
    public ProtoList b = ProtoList.EMPTY;
    public int c;
    private byte memoizedIsInitialized = (byte) 2;

    private StreamingRecognizeResponse() {
    }

    static {
        StreamingRecognizeResponse defaultInstance = new StreamingRecognizeResponse();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StreamingRecognizeResponse.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0002\u0000\u0000\u0002\u0004\u0002\u0000\u0001\u0000\u0002\u001b\u0004\f",
                    new Object[] {"b", StreamingRecognitionResult.class, "c"});
            case 3 -> new StreamingRecognizeResponse();
            case 5 -> a;
            case 6 -> getParserForClass(StreamingRecognizeResponse.class);
            default -> null;
        };
    }
}
