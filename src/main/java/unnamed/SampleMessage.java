package unnamed;

/**
 * One stack sample of a profile: bits of bitField mark sampleOffset (1), sampleFraction (2),
 * delayMillis (4), durationMicros (8) and tracer (0x10), the threads' stacks at that moment. No
 * file shows the wire numbers: the fields are 1 to 5 in the order named here.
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
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004",
                    new Object[] {"bitField", "sampleOffset", "sampleFraction", "delayMillis", "durationMicros", "tracer"});
            case 3 -> new SampleMessage();
            case 4 -> new SampleMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(SampleMessage.class);
            default -> null;
        };
    }
}
