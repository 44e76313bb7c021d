/*
 * How a mini app's user activity is tracked: an interaction limit (maxInteractions, presence
 * bit 1, which MiniAppWebBridge reads as "track interactions") within an interval (intervalMillis).
 * No file shows its wire numbers: the fields are numbered in the order its users name them (1, 2).
 */
package unnamed;

public final class ActivityConfig extends GeneratedMessageLite {
    public static final ActivityConfig DEFAULT_INSTANCE;
    public int bitField;
    public int maxInteractions;
    public long intervalMillis;

    private ActivityConfig() {
    }

    static {
        ActivityConfig instance = new ActivityConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActivityConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001",
                    new Object[] {"bitField", "maxInteractions", "intervalMillis"});
            case NEW_MUTABLE_INSTANCE -> new ActivityConfig();
            case NEW_BUILDER -> new ActivityConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActivityConfig.class);
            default -> null;
        };
    }
}
