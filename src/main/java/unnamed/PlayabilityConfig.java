/*
 * The playability part of a player config message (PlayerConfigProto.playabilityConfig): the
 * playback limit (presence bit 4).
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 1.
 */
package unnamed;

public final class PlayabilityConfig extends GeneratedMessageLite {
    public static final PlayabilityConfig DEFAULT;
    public static final PlayabilityConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public PlaybackLimit playbackLimit;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayabilityConfig() {
    }

    static {
        PlayabilityConfig instance = new PlayabilityConfig();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayabilityConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0002", new Object[] {"bitField0_", "playbackLimit"});
            case NEW_MUTABLE_INSTANCE -> new PlayabilityConfig();
            case NEW_BUILDER -> new PlayabilityConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayabilityConfig.class);
            default -> null;
        };
    }
}
