/*
 * Keeps a NetworkMonitor's capabilities field in step with the system default network. Each
 * capability change stores the new NetworkCapabilities, and losing the network resets the field to
 * null. Every write locks on the NetworkMonitor class, the same lock the monitor's constructor
 * uses.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor owner;

    public DefaultNetworkCallback(NetworkMonitor networkMonitor) {
        this.owner = networkMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = networkCapabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = null;
        }
    }
}
