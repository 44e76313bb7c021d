/*
 * An action event handed to an ActionLogger (the LogEvent of SwitchingPlaybackDelegate's jump log;
 * the tree's LogEvent is the batching log's event settings): its action info (presence bit 8). The
 * code gives no wire numbers for its fields, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
package unnamed;

public final class ActionLogEvent extends GeneratedMessageLite {
    public static final ActionLogEvent DEFAULT_INSTANCE;
    public int presenceBits;
    public ActionInfo actionInfo;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionLogEvent() {
    }

    static {
        ActionLogEvent instance = new ActionLogEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionLogEvent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ActionLogEvent();
            case NEW_BUILDER -> new ActionLogEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActionLogEvent.class);
            default -> null;
        };
    }
}
