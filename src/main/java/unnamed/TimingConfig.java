/*
 * The latency thresholds of a player config message (PlayerConfigProto.timing), in milliseconds,
 * as BufferingPipelineFactory reads them: firstThresholdMs, the time from a sample's base after
 * which it lets the player resume, and secondThresholdMs, the bound of the window below it. The wire
 * field numbers are not known here, so the message info lists no fields and parsing keeps every
 * field as an unknown one.
 */
package unnamed;

public final class TimingConfig extends GeneratedMessageLite {
    public static final TimingConfig DEFAULT;
    public long firstThresholdMs;
    public long secondThresholdMs;

    static {
        TimingConfig instance = new TimingConfig();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(TimingConfig.class, instance);
    }

    private TimingConfig() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT, "\u0001\u0000", new Object[0]);
            case 3:
                return new TimingConfig();
            case 5:
                return DEFAULT;
            case 6:
                return GeneratedMessageLite.getParserForClass(TimingConfig.class);
            default:
                return null;
        }
    }
}
