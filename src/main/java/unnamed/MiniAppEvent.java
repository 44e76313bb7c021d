/*
 * A mini app log event: the instance id (presence bit 1), the nonce (bit 2), the event type
 * (bit 4; 9 is a start) and the state's sequence (bit 8). No file shows its wire numbers: the fields are numbered in the order its users name them (1 to 4).
 */
package unnamed;

public final class MiniAppEvent extends GeneratedMessageLite {
    public static final MiniAppEvent DEFAULT_INSTANCE;
    public int bitField;
    public String instanceId = "";
    public String nonce = "";
    public int eventType;
    public int sequence;

    private MiniAppEvent() {
    }

    static {
        MiniAppEvent instance = new MiniAppEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppEvent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003",
                    new Object[] {"bitField", "instanceId", "nonce", "eventType", "sequence"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppEvent();
            case NEW_BUILDER -> new MiniAppEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppEvent.class);
            default -> null;
        };
    }
}
