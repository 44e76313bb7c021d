/*
 * Maps a ConnectivityStatus to whether the device is connected.
 */
package unnamed;

public final class ConnectivityMapper implements Function2 {
    @Override
    public Object apply(Object status) {
        return ((ConnectivityStatus) status).isConnected();
    }
}
