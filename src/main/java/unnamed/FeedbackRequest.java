/*
 * The request that sends a feedback endpoint's token (the dismissal of an item) to the API
 * server's feedback endpoint: the request context and identity it is made with (the identity's
 * token goes with it), the feedback tokens, the endpoint's click tracking bytes, the playback's
 * cpn, and the media time of an on-demand or a windowed live playback (0 when unset). No file
 * shows the wire numbers, so the fields are numbered in the order their users name them:
 * feedbackTokens 1, click tracking 2, cpn 3, vodMediaTime 4, liveMediaTime 5.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;
import com.google.protobuf.ByteString;

public final class FeedbackRequest extends GeneratedMessageLite implements EndpointMessage, IdentityResolver {
    public static final FeedbackRequest DEFAULT_INSTANCE;
    public final Object requestContext;
    public final Identity identity;
    public final ProtoList feedbackTokens = new ProtoList();
    public byte[] clickTrackingParams;
    /** The click tracking bytes as they go on the wire (withContext sets them). */
    public ByteString clickTracking = ByteString.EMPTY;
    public String cpn = "";
    public long vodMediaTime;
    public long liveMediaTime;
    private byte memoizedIsInitialized = (byte) 2;

    private FeedbackRequest() {
        this(null, null);
    }

    public FeedbackRequest(Object requestContext, Identity identity) {
        this.requestContext = requestContext;
        this.identity = identity;
    }

    static {
        FeedbackRequest instance = new FeedbackRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackRequest.class, instance);
    }

    /**
     * The request as the queue sends it (the feedback service's context applier): its click
     * tracking bytes in their wire field, and no cpn as the empty one.
     */
    public static Object withContext(Object request, Object context) {
        FeedbackRequest feedback = (FeedbackRequest) request;
        feedback.clickTracking = feedback.clickTrackingParams != null ? ByteString.copyFrom(feedback.clickTrackingParams)
                : ByteString.EMPTY;
        feedback.cpn = feedback.cpn != null ? feedback.cpn : "";
        return feedback;
    }

    @Override
    public String endpoint() {
        return "feedback";
    }

    @Override
    public Identity getIdentity() {
        return this.identity;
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
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u021a\u0002\n\u0003\u0208\u0004\u0002\u0005\u0002",
                    new Object[] {"feedbackTokens", "clickTracking", "cpn", "vodMediaTime", "liveMediaTime"});
            case NEW_MUTABLE_INSTANCE -> new FeedbackRequest();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FeedbackRequest.class);
            default -> null;
        };
    }
}
