/*
 * The event a notification's payload carries (its extension of the thread's payload): its
 * presence bits (bit 128: the event is there), the logging data of its interaction (parsedMessage),
 * the notification type's number and the command the reply service resolves for it. No file shows
 * the wire numbers of its fields, so the message info lists none and parsing keeps them as
 * unknown fields. replyAction is the reply action the reply handler sends a typed reply with.
 */
package unnamed;

public final class NotificationEvent extends GeneratedMessageLite {
    public static final NotificationEvent DEFAULT_INSTANCE;
    public int presenceBits;
    public ParsedMessage parsedMessage;
    public int typeValue;
    public PlayerConfigMessage command;
    public ReplyAction replyAction;
    private byte memoizedIsInitialized = (byte) 2;

    private NotificationEvent() {
    }

    static {
        NotificationEvent instance = new NotificationEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NotificationEvent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new NotificationEvent();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NotificationEvent.class);
            default -> null;
        };
    }
}
