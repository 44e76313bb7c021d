/*
 * The playability status of a player response: the status (a PlayabilityStatusCode number,
 * presence bit 1), the reason shown for it (bit 4) and its renderer (bit 8).
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 3.
 */
package unnamed;

public final class PlayabilityStatus extends GeneratedMessageLite {
    public static final PlayabilityStatus DEFAULT;
    public static final PlayabilityStatus DEFAULT_INSTANCE;
    public int bitField0_;
    public int status;
    public String reason = "";
    /** The status's renderer (field 3, bit 8; no file shows its number). */
    public StatusRenderer renderer;
    /**
     * The renderer BackgroundTransitioner reads under presence bit 0x800 (a MessageRenderer at case
     * 64657230). No file shows its wire number and nothing parses it yet, so it stays unset.
     */
    public RendererWrapper rendererWrapper;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayabilityStatus() {
    }

    static {
        PlayabilityStatus instance = new PlayabilityStatus();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayabilityStatus.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0002\u0003\u1009\u0003", new Object[] {"bitField0_", "status", "reason", "renderer"});
            case NEW_MUTABLE_INSTANCE -> new PlayabilityStatus();
            case NEW_BUILDER -> new PlayabilityStatusBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayabilityStatus.class);
            default -> null;
        };
    }
}
