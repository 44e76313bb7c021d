/*
 * The video details of a player response: the video id (presence bit 1), the title (bit 2) and the
 * length in seconds (bit 4, AdFactory) and whether the video is live (bit 8, the streaming data's
 * stream type). No file shows its wire numbers: the fields are numbered in the order its users
 * name them, 1 to 4.
 */
package unnamed;

public final class VideoDetails extends GeneratedMessageLite {
    public static final VideoDetails DEFAULT;
    public static final VideoDetails DEFAULT_INSTANCE;
    public int bitField0_;
    public String videoId = "";
    public String title = "";
    public long lengthSeconds;
    public boolean isLive;
    private byte memoizedIsInitialized = (byte) 2;

    private VideoDetails() {
    }

    static {
        VideoDetails instance = new VideoDetails();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VideoDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1007\u0003", new Object[] {"bitField0_", "videoId", "title", "lengthSeconds", "isLive"});
            case NEW_MUTABLE_INSTANCE -> new VideoDetails();
            case NEW_BUILDER -> new VideoDetailsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VideoDetails.class);
            default -> null;
        };
    }
}
