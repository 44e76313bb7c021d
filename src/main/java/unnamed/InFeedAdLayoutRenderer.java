/*
 * The renderer of an in-feed ad layout: its details, whose extensions carry what the layout
 * shows (the dynamic section list among them). No file shows the wire number: details is field 1.
 */
package unnamed;

public final class InFeedAdLayoutRenderer extends GeneratedMessageLite {
    public static final InFeedAdLayoutRenderer DEFAULT_INSTANCE;
    public int bitField0_;
    public AdExtensionDetails details;
    private byte memoizedIsInitialized = (byte) 2;

    private InFeedAdLayoutRenderer() {
    }

    static {
        InFeedAdLayoutRenderer instance = new InFeedAdLayoutRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InFeedAdLayoutRenderer.class, instance);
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
                    new Object[]{"bitField0_", "details"});
            case NEW_MUTABLE_INSTANCE -> new InFeedAdLayoutRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InFeedAdLayoutRenderer.class);
            default -> null;
        };
    }
}
