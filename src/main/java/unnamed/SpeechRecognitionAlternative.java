package unnamed;

/**
 * One recognition alternative: b its transcript.
 */
public final class SpeechRecognitionAlternative extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final SpeechRecognitionAlternative a;
    public String b = "";
    private byte memoizedIsInitialized = (byte) 2;

    private SpeechRecognitionAlternative() {
    }

    static {
        SpeechRecognitionAlternative defaultInstance = new SpeechRecognitionAlternative();
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(SpeechRecognitionAlternative.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"b"});
            case 3 -> new SpeechRecognitionAlternative();
            case 5 -> a;
            case 6 -> getParserForClass(SpeechRecognitionAlternative.class);
            default -> null;
        };
    }
}
