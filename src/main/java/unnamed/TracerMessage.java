package unnamed;

/**
 * The threads sampled in one process: threads ({@link ThreadMessage}) and processId, marked by bit 1
 * of bitField. No file shows the wire numbers: threads is 1, processId 2.
 */
public final class TracerMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final TracerMessage DEFAULT_INSTANCE;
    public int bitField;
    public ProtoList threads = ProtoList.EMPTY;
    public int processId;
    private byte memoizedIsInitialized = (byte) 2;

    private TracerMessage() {
    }

    static {
        TracerMessage defaultInstance = new TracerMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(TracerMessage.class, defaultInstance);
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
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000",
                    new Object[] {"bitField", "threads", ThreadMessage.class, "processId"});
            case 3 -> new TracerMessage();
            case 4 -> new TracerMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(TracerMessage.class);
            default -> null;
        };
    }
}
