package unnamed;

/**
 * The voice state logged with the voice dialog's impression: the platform (bit 2) and whether
 * the speech API is enabled (apiState, bit 4), each stored as its enum value minus one.
 * bitField0_ holds the presence bits.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class Stats extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Stats DEFAULT_INSTANCE;
    public int bitField0_;
    public int platform;
    public int apiState;
    private byte memoizedIsInitialized = (byte) 2;

    private Stats() {
    }

    static {
        Stats instance = new Stats();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(Stats.class, instance);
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
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new Stats();
            case 4 -> new StatsBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(Stats.class);
            default -> null;
        };
    }
}
