/*
 * The state of one mini app instance that MiniAppWebBridge copies onto what it sends: the
 * instance id (presence bit 1), the sequence (bit 2) and the post-play nonce (bit 4, the bridge
 * writes it in its constructor). The fields are numbered after their presence bits (1 to 3); no
 * file shows their wire numbers.
 */
package unnamed;

public final class MiniAppState extends GeneratedMessageLite {
    public static final MiniAppState DEFAULT_INSTANCE;
    public int bitField;
    public String instanceId = "";
    public int sequence;
    public String nonce = "";

    private MiniAppState() {
    }

    static {
        MiniAppState instance = new MiniAppState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppState.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002",
                    new Object[] {"bitField", "instanceId", "sequence", "nonce"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppState();
            case NEW_BUILDER -> new MiniAppStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppState.class);
            default -> null;
        };
    }
}
