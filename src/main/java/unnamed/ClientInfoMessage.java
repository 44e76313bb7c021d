/*
 * The message of a playback descriptor that holds its client info (clientInfo, null when unset;
 * the stream requester then falls back to ClientInfo.DEFAULT). No file shows its wire numbers, so
 * parsing keeps every field as an unknown one.
 */
package unnamed;

public final class ClientInfoMessage extends GeneratedMessageLite {
    public static final ClientInfoMessage DEFAULT_INSTANCE;
    public ClientInfo clientInfo;
    private byte memoizedIsInitialized = (byte) 2;

    private ClientInfoMessage() {
    }

    static {
        ClientInfoMessage instance = new ClientInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientInfoMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ClientInfoMessage();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ClientInfoMessage.class);
            default -> null;
        };
    }
}
