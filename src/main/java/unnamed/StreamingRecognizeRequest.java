package unnamed;

/**
 * One request on a streaming recognition call. It holds one of two things, and bitField says which:
 * 1 the streaming config ({@link StreamingRecognitionConfig}), sent first, or 2 a chunk of audio (protobuf's
 * {@link com.google.protobuf.ByteString}, the type the library writes a bytes field from), in audio.
 */
public final class StreamingRecognizeRequest extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final StreamingRecognizeRequest DEFAULT;
    public int bitField;
    public Object audio;
    private byte memoizedIsInitialized = (byte) 2;

    private StreamingRecognizeRequest() {
    }

    static {
        StreamingRecognizeRequest defaultInstance = new StreamingRecognizeRequest();
        DEFAULT = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StreamingRecognizeRequest.class, defaultInstance);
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
            case 2 -> newMessageInfo(DEFAULT, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002=\u0000",
                    new Object[] {"audio", "bitField", StreamingRecognitionConfig.class});
            case 3 -> new StreamingRecognizeRequest();
            case 4 -> new StreamingRecognizeRequestBuilder();
            case 5 -> DEFAULT;
            case 6 -> getParserForClass(StreamingRecognizeRequest.class);
            default -> null;
        };
    }
}
