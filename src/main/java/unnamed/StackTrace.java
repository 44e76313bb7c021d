package unnamed;

/**
 * The stack of one thread: stack (bit 1) holds its frames one a line, threadName (bit 2) names it.
 * No file shows the wire numbers: stack is 1, threadName 2.
 */
public final class StackTrace extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final StackTrace DEFAULT_INSTANCE;
    public int bitField;
    public String stack = "";
    public String threadName = "";
    private byte memoizedIsInitialized = (byte) 2;

    private StackTrace() {
    }

    static {
        StackTrace defaultInstance = new StackTrace();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StackTrace.class, defaultInstance);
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
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                    new Object[] {"bitField", "stack", "threadName"});
            case 3 -> new StackTrace();
            case 4 -> new StackTraceBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(StackTrace.class);
            default -> null;
        };
    }
}
