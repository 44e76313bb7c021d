package unnamed;

/**
 * A logged event: type (a {@link LogType} value, presence bit 2) and error (the failure's
 * {@link ErrorDetail}, presence bit 0x40).
 */
public final class EventMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final EventMessage DEFAULT_INSTANCE;
    public int presenceBits;
    public int type;
    public ErrorDetail error;
    private byte memoizedIsInitialized = (byte) 2;

    private EventMessage() {
    }

    static {
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(EventMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. The field numbers are not known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new EventMessage();
            case 4 -> new EventMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(EventMessage.class);
            default -> null;
        };
    }
}
