/*
 * Tracks the capabilities of the device's default network by registering a DefaultNetworkCallback,
 * which writes the public capabilities field. The field stays null in four cases: before the first
 * callback, after the network is lost, when no ConnectivityManager is given, and when registration
 * throws.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkMonitor {
    private ConnectivityManager.NetworkCallback callback;
    public NetworkCapabilities capabilities;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        if (connectivityManager != null) {
            DefaultNetworkCallback defaultNetworkCallback = new DefaultNetworkCallback(this);
            this.callback = defaultNetworkCallback;
            try {
                connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback);
            } catch (RuntimeException e) {
                // Locks on the class to match the callback's writes to the same field.
                synchronized (NetworkMonitor.class) {
                    this.capabilities = null;
                }
            }
        }
    }
}
