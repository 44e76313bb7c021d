/*
 * The heartbeat the client logs: its type (HeartbeatClient's dispatch type less one), the session
 * id, the activity counter, the gap since the last heartbeat and the time since the app's start
 * (both -1 when unknown). bitField marks the fields set. No file sends it over the wire, so its
 * fields are kept unknown to the schema.
 */
package unnamed;

public final class HeartbeatEvent extends GeneratedMessageLite {
    public static final HeartbeatEvent DEFAULT;
    public int bitField;
    public long totalDurationMs;
    public int type;
    public long lastActivityMs;
    public long intervalMs;
    public String sessionId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private HeartbeatEvent() {
    }

    static {
        HeartbeatEvent instance = new HeartbeatEvent();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(HeartbeatEvent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new HeartbeatEvent();
            case NEW_BUILDER -> new HeartbeatEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(HeartbeatEvent.class);
            default -> null;
        };
    }
}
