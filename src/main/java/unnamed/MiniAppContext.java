/*
 * The mini app context a request carries: the instance id (presence bit 1), the nonce (bit 2)
 * and the state's sequence (bit 4), as MiniAppWebBridge writes it. No file shows its wire numbers: the fields are numbered in the order its users name them (1 to 3).
 */
package unnamed;

public final class MiniAppContext extends GeneratedMessageLite {
    public static final MiniAppContext DEFAULT_INSTANCE;
    public int bitField;
    public String instanceId = "";
    public String nonce = "";
    public int sequence;

    private MiniAppContext() {
    }

    static {
        MiniAppContext instance = new MiniAppContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppContext.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002",
                    new Object[] {"bitField", "instanceId", "nonce", "sequence"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppContext();
            case NEW_BUILDER -> new MiniAppContextBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppContext.class);
            default -> null;
        };
    }
}
