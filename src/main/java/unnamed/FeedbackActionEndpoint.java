/*
 * The feedback action of a command that has no feedback endpoint: the feedback token it sends
 * (c). actionEndpoint is the extension of CommandEndpoint under which it is found; no file shows
 * its number, so it takes 2, after FeedbackEndpointExtension's 1 (the order the resolver names
 * them), so that the two never collide. No file shows the token's field number: it is 1.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FeedbackActionEndpoint extends GeneratedMessageLite {
    public static final FeedbackActionEndpoint DEFAULT_INSTANCE;
    public static final RuntimeExtension actionEndpoint;
    public String c = "";
    private byte memoizedIsInitialized = (byte) 2;

    private FeedbackActionEndpoint() {
    }

    static {
        FeedbackActionEndpoint defaultInstance = new FeedbackActionEndpoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackActionEndpoint.class, defaultInstance);
        actionEndpoint = new RuntimeExtension(CommandEndpoint.DEFAULT_INSTANCE, defaultInstance, defaultInstance,
                new RuntimeExtensionDescriptor(null, 2, WireFormat.FieldType.MESSAGE, false, false));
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"c"});
            case NEW_MUTABLE_INSTANCE -> new FeedbackActionEndpoint();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FeedbackActionEndpoint.class);
            default -> null;
        };
    }
}
