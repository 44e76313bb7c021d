/*
 * The feedback endpoint of a command (an item's dismissal): its presence bits (b), the feedback
 * token it sends (c), and the command to resolve when the request fails (e, present with bit
 * 0x10). It is found on a CommandEndpoint under FeedbackEndpointExtension.feedbackEndpoint. No
 * file shows its field numbers: the token is 1 (presence bit 0x1) and the follow-up 2 (bit 0x10, the
 * bit the resolver tests), in the order the resolver names them.
 */
package unnamed;

public final class FeedbackEndpoint extends GeneratedMessageLite {
    public static final FeedbackEndpoint DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public CommandEndpoint e;
    private byte memoizedIsInitialized = (byte) 2;

    private FeedbackEndpoint() {
    }

    static {
        FeedbackEndpoint defaultInstance = new FeedbackEndpoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackEndpoint.class, defaultInstance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0004",
                    new Object[] {"b", "c", "e"});
            case NEW_MUTABLE_INSTANCE -> new FeedbackEndpoint();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FeedbackEndpoint.class);
            default -> null;
        };
    }
}
