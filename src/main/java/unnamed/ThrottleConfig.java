/*
 * A throttle config message: the interval in milliseconds (has-bit 1), the backoff multiplier
 * (has-bit 2) and the jitter fraction (has-bit 8) of bitField0. The message info numbers the
 * fields in the order of their has-bits: 1, 2 and 4 (has-bit 4, field 3, is not read).
 */
package unnamed;

public final class ThrottleConfig extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ThrottleConfig DEFAULT_INSTANCE;
    public int bitField0;
    public int intervalMillis;
    public float backoffMultiplier;
    public float jitterFraction;

    private ThrottleConfig() {
    }

    static {
        ThrottleConfig defaultInstance = new ThrottleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ThrottleConfig.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance,
        // 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 2 -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0004\u1001\u0003",
                    new Object[] {"bitField0", "intervalMillis", "backoffMultiplier", "jitterFraction"});
            case 3 -> new ThrottleConfig();
            case 4 -> new ThrottleConfigBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ThrottleConfig.class);
            default -> null;
        };
    }
}
