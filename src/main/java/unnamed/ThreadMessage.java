package unnamed;

/**
 * One sampled thread: its stackTrace, marked by bit 1 of bitField. No file shows the wire number:
 * stackTrace is 1.
 */
public final class ThreadMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ThreadMessage DEFAULT_INSTANCE;
    public int bitField;
    public StackTrace stackTrace;
    private byte memoizedIsInitialized = (byte) 2;

    private ThreadMessage() {
    }

    static {
        ThreadMessage defaultInstance = new ThreadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ThreadMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "stackTrace"});
            case 3 -> new ThreadMessage();
            case 4 -> new ThreadMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ThreadMessage.class);
            default -> null;
        };
    }
}
