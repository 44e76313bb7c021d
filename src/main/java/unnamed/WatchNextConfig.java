/*
 * The caching config of a watch next response: how long the response may be kept, as an expiry
 * duration or else as cacheDurationSeconds. Its wire numbers are not shown (nor its parent's), so
 * the message info lists none and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class WatchNextConfig extends GeneratedMessageLite {
    public static final WatchNextConfig DEFAULT_INSTANCE;
    public TimestampConfig expiry;
    public long cacheDurationSeconds;

    private WatchNextConfig() {
    }

    static {
        WatchNextConfig instance = new WatchNextConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchNextConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new WatchNextConfig();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WatchNextConfig.class);
            default -> null;
        };
    }
}
