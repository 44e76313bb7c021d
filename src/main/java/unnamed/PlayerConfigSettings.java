/*
 * The settings of a player config (PlayerConfigMessage.settings): a message that carries
 * extensions (ExperimentExtension). No file shows a field of its own.
 */
package unnamed;

public final class PlayerConfigSettings extends ExtendableMessage {
    public static final PlayerConfigSettings DEFAULT_INSTANCE;
    public static final PlayerConfigSettings defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayerConfigSettings() {
    }

    static {
        PlayerConfigSettings instance = new PlayerConfigSettings();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerConfigSettings.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info is proto2 (flag 1), the syntax whose schema keeps a message's extensions.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PlayerConfigSettings();
            case NEW_BUILDER -> new unnamed.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(PlayerConfigSettings.class);
            default -> null;
        };
    }
}
