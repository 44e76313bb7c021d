/*
 * The client data an endpoint carries (ClientDataExtensions.EXTENSION): the visual element
 * counter (presence bit 4).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: counter is 1.
 */
package unnamed;

public final class ClientData extends GeneratedMessageLite {
    public static final ClientData DEFAULT;
    public static final ClientData DEFAULT_INSTANCE;
    public int presenceBits;
    public int counter;
    private byte memoizedIsInitialized = (byte) 2;

    private ClientData() {
    }

    static {
        ClientData instance = new ClientData();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0002",
                    new Object[]{"presenceBits", "counter"});
            case NEW_MUTABLE_INSTANCE -> new ClientData();
            case NEW_BUILDER -> new ClientDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ClientData.class);
            default -> null;
        };
    }
}
