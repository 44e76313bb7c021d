/*
 * The video id a navigation endpoint (PlayerConfigMessage) carries as its VideoIdExtensions
 * extension; DefaultWatchInteractionLoggingController compares two endpoints by it. No file shows
 * its numbers: videoId is field 1 (presence bit 1).
 */
package unnamed;

public final class VideoIdMessage extends GeneratedMessageLite {
    public static final VideoIdMessage DEFAULT_INSTANCE;
    public int bitField0;
    public String videoId = "";

    private VideoIdMessage() {
    }

    static {
        VideoIdMessage instance = new VideoIdMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VideoIdMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[]{"bitField0", "videoId"});
            case NEW_MUTABLE_INSTANCE -> new VideoIdMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VideoIdMessage.class);
            default -> null;
        };
    }
}
