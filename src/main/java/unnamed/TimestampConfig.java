/*
 * A duration in seconds with its presence bit (bitField bit 1). Its wire numbers are not shown, so
 * the message info lists none and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class TimestampConfig extends GeneratedMessageLite {
    public static final TimestampConfig DEFAULT_INSTANCE;
    public int bitField;
    public long seconds;

    private TimestampConfig() {
    }

    static {
        TimestampConfig instance = new TimestampConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimestampConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new TimestampConfig();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TimestampConfig.class);
            default -> null;
        };
    }
}
