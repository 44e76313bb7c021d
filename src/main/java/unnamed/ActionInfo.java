/*
 * The action info of a logged action event: its action type (presence bit 8), as
 * SwitchingPlaybackDelegate logs a jump (type 6), and the log tag (bit 0x8000) and video id (bit
 * 0x20000000) that StreamRequester logs a watch request with, under their own presence bits. The code gives no wire numbers for its fields,
 * so the message info lists none and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class ActionInfo extends GeneratedMessageLite {
    public static final ActionInfo DEFAULT_INSTANCE;
    public int presenceBits;
    public int actionType;
    public int bits;
    public String logTag = "";
    public String videoId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ActionInfo() {
    }

    static {
        ActionInfo instance = new ActionInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionInfo.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ActionInfo();
            case NEW_BUILDER -> new ActionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActionInfo.class);
            default -> null;
        };
    }
}
