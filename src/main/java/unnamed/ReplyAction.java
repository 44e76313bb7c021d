/*
 * The reply action of a notification event (NotificationEvent.replyAction): the payload the reply
 * handler sends the typed text with. No file shows the wire numbers of its fields, so the message
 * info lists none (as for NotificationEvent, which holds it).
 */
package unnamed;

public final class ReplyAction extends GeneratedMessageLite {
    public static final ReplyAction DEFAULT_INSTANCE;
    public int presenceBits;
    public ReplyPayload payload;
    private byte memoizedIsInitialized = (byte) 2;

    private ReplyAction() {
    }

    static {
        ReplyAction instance = new ReplyAction();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReplyAction.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ReplyAction();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ReplyAction.class);
            default -> null;
        };
    }
}
