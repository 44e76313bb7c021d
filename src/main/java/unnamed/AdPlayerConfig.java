/*
 * The player config of an ad (MediaAd.z(), AdBreakPayload.playerConfig), kept as a slot's metadata
 * entry. No file reads a field of it.
 */
package unnamed;

public final class AdPlayerConfig extends GeneratedMessageLite {
    public static final AdPlayerConfig DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AdPlayerConfig() {
    }

    static {
        AdPlayerConfig instance = new AdPlayerConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdPlayerConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new AdPlayerConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdPlayerConfig.class);
            default -> null;
        };
    }
}
