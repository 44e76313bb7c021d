/*
 * The device's connectivity as a message: the number of its ConnectionType, a text with details,
 * and whether it is connected. No file shows the wire numbers, so they follow the order in which
 * the code reads the fields: networkType 1, statusDetails 2, connected 3.
 */
package unnamed;

public final class ConnectivityStatus extends GeneratedMessageLite {
    public static final ConnectivityStatus DEFAULT_INSTANCE;
    public int networkType;
    public String statusDetails = "";
    public boolean connected;

    private ConnectivityStatus() {
    }

    static {
        ConnectivityStatus instance = new ConnectivityStatus();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConnectivityStatus.class, instance);
    }

    public int getNetworkTypeNumber() {
        return this.networkType;
    }

    public String getStatusDetails() {
        return this.statusDetails;
    }

    public boolean isConnected() {
        return this.connected;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0007",
                    new Object[] {"networkType", "statusDetails", "connected"});
            case NEW_MUTABLE_INSTANCE -> new ConnectivityStatus();
            case NEW_BUILDER -> new ConnectivityStatusBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ConnectivityStatus.class);
            default -> null;
        };
    }
}
