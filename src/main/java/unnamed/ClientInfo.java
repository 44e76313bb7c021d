/*
 * The client info of a watch request that the QoE stats URL carries: its presence bits (flags)
 * and the welc value, written as the welc parameter when bit 1 is set.
 */
package unnamed;

public final class ClientInfo extends RuntimeMessage {
    public static final ClientInfo DEFAULT_INSTANCE;
    public static final ClientInfo DEFAULT;

    public int flags;
    public String welcomeMessage = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private ClientInfo() {
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ClientInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ClientInfo.class);
            default:
                return null;
        }
    }
}
