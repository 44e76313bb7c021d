/*
 * The viewport extension of a player config: its options. No file shows the wire number of its
 * field: it is numbered 1.
 */
package unnamed;

public final class ViewportExtension extends GeneratedMessageLite {
    public static final ViewportExtension DEFAULT_INSTANCE;
    public int bitField;
    public ViewportOptions options;
    /**
     * The two names ViewportExtensionNames compares player configs by; no file shows their wire
     * numbers, so they stay unknown on the wire (empty unless set).
     */
    public String primaryName = "";
    public String secondaryName = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ViewportExtension() {
    }

    static {
        ViewportExtension instance = new ViewportExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ViewportExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "options"});
            case NEW_MUTABLE_INSTANCE -> new ViewportExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ViewportExtension.class);
            default -> null;
        };
    }
}
