/*
 * The mini app part of a command's request info: the bridge's whole current state, whose
 * presence bit (0x4000000) the bridge sets. No file shows its wire number: it is field 1.
 */
package unnamed;

public final class MiniAppRequestInfo extends GeneratedMessageLite {
    public static final MiniAppRequestInfo DEFAULT_INSTANCE;
    public int bitField;
    public MiniAppState miniAppState;

    private MiniAppRequestInfo() {
    }

    static {
        MiniAppRequestInfo instance = new MiniAppRequestInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppRequestInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u001a",
                    new Object[] {"bitField", "miniAppState"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppRequestInfo();
            case NEW_BUILDER -> new MiniAppRequestInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppRequestInfo.class);
            default -> null;
        };
    }
}
