/*
 * What a mini app is started with: its instance id, the tracking params of the page that opened
 * it, and its config (the oneof case 44 is a MiniAppConfig, the one case MiniAppWebBridge reads).
 * The instance id and tracking params are numbered 1 and 2 (no file shows them); the config keeps
 * its case number, 44.
 */
package unnamed;

public final class MiniAppInit extends GeneratedMessageLite {
    public static final MiniAppInit DEFAULT_INSTANCE;
    public int bitField;
    public int configCase;
    public Object config;
    public String instanceId = "";
    public com.google.protobuf.ByteString trackingParams = com.google.protobuf.ByteString.EMPTY;

    private MiniAppInit() {
    }

    static {
        MiniAppInit instance = new MiniAppInit();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppInit.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0001\u0001\u0001\u002c\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u002c\u003c\u0000",
                    new Object[] {"config", "configCase", "bitField", "instanceId", "trackingParams", MiniAppConfig.class});
            case NEW_MUTABLE_INSTANCE -> new MiniAppInit();
            case NEW_BUILDER -> new MiniAppInitBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppInit.class);
            default -> null;
        };
    }
}
