/*
 * Builds a NetworkStateProvider from system services and a config. The two context providers are
 * cast to ConnectivityServiceProvider and WifiServiceProvider, and the system service is read from
 * their source's application context. The config comes from the third provider. Each get() creates
 * a new instance, so nothing is shared between calls. Providers of any other concrete type fail
 * with ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public final class NetworkStateProviderFactory implements Factory {
    private final ComponentProvider connectivityContextProvider;
    private final ComponentProvider wifiContextProvider;
    private final ComponentProvider configProvider;

    public NetworkStateProviderFactory(ComponentProvider connectivityContextProvider, ComponentProvider wifiContextProvider, ComponentProvider configProvider) {
        this.connectivityContextProvider = connectivityContextProvider;
        this.wifiContextProvider = wifiContextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ConnectivityServiceProvider connectivityProvider = (ConnectivityServiceProvider) this.connectivityContextProvider;
        ConnectivityManager connectivityManager = (ConnectivityManager) ((AppComponent) connectivityProvider.source).application.context.getSystemService("connectivity");
        // Throws NullPointerException here if the system returned no connectivity service, instead
        // of passing null into the provider.
        connectivityManager.getClass();

        WifiServiceProvider wifiProvider = (WifiServiceProvider) this.wifiContextProvider;
        WifiManager wifiManager = (WifiManager) ((AppComponent) wifiProvider.source).application.context.getSystemService("wifi");
        // Same immediate null check for the Wi-Fi service.
        wifiManager.getClass();

        NetworkProviderConfig config = (NetworkProviderConfig) this.configProvider.get();
        return new NetworkStateProvider(connectivityManager, wifiManager, config);
    }
}
