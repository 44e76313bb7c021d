package unnamed;

/**
 * A speech context of a recognition config: b holds the phrase hints (strings).
 */
public final class SpeechContext extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final SpeechContext a;
    public ProtoList b = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private SpeechContext() {
    }

    static {
        SpeechContext defaultInstance = new SpeechContext();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(SpeechContext.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a",
                    new Object[] {"b"});
            case 3 -> new SpeechContext();
            case 4 -> new SpeechContextBuilder();
            case 5 -> a;
            case 6 -> getParserForClass(SpeechContext.class);
            default -> null;
        };
    }
}
