package unnamed;

/**
 * The player extension of a player config (PlayerExtension.extension): the resolution's enum
 * number, whether the playback is live, and the client info a start request takes from it. No file
 * shows the wire numbers of its fields: they are numbered 1 to 3 in the order its user names them
 * (presence bits 1, 2, 4).
 */
public final class PlayerExtensionConfig extends GeneratedMessageLite {
    public static final PlayerExtensionConfig DEFAULT_INSTANCE;
    public int bitField;
    public int resolutionValue;
    public boolean live;
    public String clientInfo = "";
    private byte memoizedIsInitialized = (byte) 2;

    private PlayerExtensionConfig() {
    }

    static {
        PlayerExtensionConfig instance = new PlayerExtensionConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerExtensionConfig.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1008\u0002",
                    new Object[] {"bitField", "resolutionValue", "live", "clientInfo"});
            case NEW_MUTABLE_INSTANCE -> new PlayerExtensionConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayerExtensionConfig.class);
            default -> null;
        };
    }
}
