/*
 * A request that a mini app web view sends, with the mini app context (presence bit 1) that
 * MiniAppWebBridge writes into it. No file shows its wire number: it is field 1.
 */
package unnamed;

public final class MiniAppRequest extends GeneratedMessageLite {
    public static final MiniAppRequest DEFAULT_INSTANCE;
    public int bitField;
    public MiniAppContext miniAppContext;

    private MiniAppRequest() {
    }

    static {
        MiniAppRequest instance = new MiniAppRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppRequest.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "miniAppContext"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppRequest();
            case NEW_BUILDER -> new ResubmitMessage();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppRequest.class);
            default -> null;
        };
    }
}
