/*
 * An action taken on a notification, as InteractionLoggingHelper.logScreenEvent logs it: the
 * logging data of its interaction (parsedMessage, logged when its presence bit 1 is set). No file
 * shows the wire numbers of its fields, so the message info lists none and parsing keeps them as
 * unknown fields (as for NotificationEvent).
 */
package unnamed;

public final class NotificationAction extends GeneratedMessageLite {
    public static final NotificationAction DEFAULT_INSTANCE;
    public ParsedMessage parsedMessage;

    private NotificationAction() {
    }

    static {
        NotificationAction instance = new NotificationAction();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NotificationAction.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new NotificationAction();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NotificationAction.class);
            default -> null;
        };
    }
}
