/*
 * An ad rendering event: its type (eventType, RenderingEventType's value; presence bit 1) and its
 * reason (reason, of the kind reasonCase names: 15 is a BlockReason). The code shows no wire
 * numbers and nothing parses it, so the message info lists none.
 */
package unnamed;

public final class RenderingEvent extends GeneratedMessageLite {
    public static final RenderingEvent DEFAULT_INSTANCE;
    public int bitField0_;
    public int eventType;
    public int reasonCase;
    public Object reason;
    private byte memoizedIsInitialized = (byte) 2;

    private RenderingEvent() {
    }

    static {
        RenderingEvent instance = new RenderingEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RenderingEvent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new RenderingEvent();
            case NEW_BUILDER -> new RenderingEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RenderingEvent.class);
            default -> null;
        };
    }
}
