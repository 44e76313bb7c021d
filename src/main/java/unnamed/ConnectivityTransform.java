/*
 * Maps a ConnectivityStatus to its ConnectionType; a number no type has gives CONN_UNKNOWN.
 */
package unnamed;

public final class ConnectivityTransform implements Function2 {
    @Override
    public Object apply(Object status) {
        ConnectionType type = ConnectionType.forNumber(((ConnectivityStatus) status).getNetworkTypeNumber());
        return type == null ? ConnectionType.CONN_UNKNOWN : type;
    }
}
