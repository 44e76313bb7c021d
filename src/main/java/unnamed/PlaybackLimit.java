/*
 * How long an offline video may be played: the limit (durationMillis, presence bit 1) and the
 * offset it counts from (offsetMillis, bit 4).
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 2.
 */
package unnamed;

public final class PlaybackLimit extends GeneratedMessageLite {
    public static final PlaybackLimit DEFAULT;
    public static final PlaybackLimit DEFAULT_INSTANCE;
    public int bitField0_;
    public long durationMillis;
    public long offsetMillis;
    private byte memoizedIsInitialized = (byte) 2;

    private PlaybackLimit() {
    }

    static {
        PlaybackLimit instance = new PlaybackLimit();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackLimit.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0002", new Object[] {"bitField0_", "durationMillis", "offsetMillis"});
            case NEW_MUTABLE_INSTANCE -> new PlaybackLimit();
            case NEW_BUILDER -> new PlaybackLimitBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlaybackLimit.class);
            default -> null;
        };
    }
}
