package unnamed;

/**
 * The network type of a request as its proto number: the ConnectionType of the number, unknown
 * for a number that no type has.
 */
public final class NetworkTypes {
    private NetworkTypes() {
    }

    public static int toProtoValue(int networkType) {
        ConnectionType type = ConnectionType.forNumber(networkType);
        return (type == null ? ConnectionType.CONN_UNKNOWN : type).ordinal();
    }
}
