/*
 * The client heartbeat payload: dummy marks a filler payload, requestId and heartbeatType tie a
 * timed send to its heartbeat. bitField marks the fields set; no file sends it over the wire, so
 * its fields are kept unknown to the schema.
 */
package unnamed;

public final class ClientHeartbeat extends GeneratedMessageLite {
    public static final ClientHeartbeat DEFAULT;
    public int bitField;
    public boolean dummy;
    public String requestId = "";
    public int heartbeatType;
    private byte memoizedIsInitialized = (byte) 2;

    private ClientHeartbeat() {
    }

    static {
        ClientHeartbeat instance = new ClientHeartbeat();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientHeartbeat.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ClientHeartbeat();
            case NEW_BUILDER -> new ClientHeartbeatBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ClientHeartbeat.class);
            default -> null;
        };
    }
}
