package unnamed;

/**
 * One stack sample of a profile: bits of bitField mark sampleOffset (1), sampleFraction (2),
 * delayMillis (4), durationMicros (8) and tracer (0x10), the threads' stacks at that moment.
 */
public final class SampleMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final SampleMessage DEFAULT_INSTANCE;
    public int bitField;
    public int sampleOffset;
    public float sampleFraction;
    public long delayMillis;
    public long durationMicros;
    public TracerMessage tracer;
    private byte memoizedIsInitialized = (byte) 2;

    private SampleMessage() {
    }

    static {
        SampleMessage defaultInstance = new SampleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(SampleMessage.class, defaultInstance);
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
            case 3 -> new SampleMessage();
            case 4 -> new SampleMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(SampleMessage.class);
            default -> null;
        };
    }
}
