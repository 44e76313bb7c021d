package unnamed;

/**
 * The system health event logged for a metric: event holds the {@link ThermalEvent}, marked by bit 1
 * of bitField. No file shows its wire number: it is numbered 1.
 */
public final class EventEnvelope extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final EventEnvelope DEFAULT_INSTANCE;
    public int bitField;
    public ThermalEvent event;
    private byte memoizedIsInitialized = (byte) 2;

    private EventEnvelope() {
    }

    static {
        EventEnvelope defaultInstance = new EventEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(EventEnvelope.class, defaultInstance);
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
                    new Object[] {"bitField", "event"});
            case 3 -> new EventEnvelope();
            case 4 -> new EventEnvelopeBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(EventEnvelope.class);
            default -> null;
        };
    }
}
