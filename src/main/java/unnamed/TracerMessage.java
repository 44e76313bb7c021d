package unnamed;

/**
 * The threads sampled in one process: threads ({@link ThreadMessage}) and processId, marked by bit 1
 * of bitField.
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
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. No message info is known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new TracerMessage();
            case 4 -> new TracerMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(TracerMessage.class);
            default -> null;
        };
    }
}
