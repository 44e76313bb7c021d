/*
 * Tells whether the device has a network connection now.
 */
package unnamed;

public interface ConnectivityMonitor {
    boolean isConnected();
}
