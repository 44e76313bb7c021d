/*
 * The config a visibility tracker's element is made from: the element's logging directives
 * (presence bit 1). No file shows the wire number: directives is field 1.
 */
package unnamed;

public final class VisibilityTrackerConfig extends GeneratedMessageLite {
    public static final VisibilityTrackerConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public LoggingDirectives directives;
    private byte memoizedIsInitialized = (byte) 2;

    private VisibilityTrackerConfig() {
    }

    static {
        VisibilityTrackerConfig instance = new VisibilityTrackerConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VisibilityTrackerConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"bitField0_", "directives"});
            case NEW_MUTABLE_INSTANCE -> new VisibilityTrackerConfig();
            case NEW_BUILDER -> new VisibilityTrackerConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilityTrackerConfig.class);
            default -> null;
        };
    }
}
