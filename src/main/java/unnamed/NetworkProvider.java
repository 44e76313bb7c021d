/*
 * Contract for reading the device's network state: active, mobile and Wi-Fi info, interfaces,
 * metered and background-restriction status. It also has refresh and a capabilities-change hook
 * that let an implementation keep cached answers current.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import java.util.List;

public interface NetworkProvider {
    NetworkInfo getActiveNetworkInfo();
    NetworkInfo getMobileNetworkInfo();
    WifiInfo getWifiInfo();
    List getNetworkInterfaces();
    void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities);
    void refresh();
    boolean isActiveNetworkMetered();
    boolean isBackgroundRestricted();
    boolean isTemporarilyNotMetered();
}
