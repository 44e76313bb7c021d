package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The app's network provider: the started application's connectivity monitor answers through it,
 * and with caching on it keeps what it read until refresh(), unless the active network is down.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateProviderTest {
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void connectivityMonitorOfTheStartedAppFollowsTheActiveNetwork() {
        MainApplicationImpl app = (MainApplicationImpl) RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        connectivity.setActiveNetworkInfo(info(ConnectivityManager.TYPE_WIFI, true));
        assertTrue(app.connectivityMonitor.isConnected());
        connectivity.setActiveNetworkInfo(info(ConnectivityManager.TYPE_WIFI, false));
        assertFalse(app.connectivityMonitor.isConnected());
        connectivity.setActiveNetworkInfo(null);
        assertFalse(app.connectivityMonitor.isConnected());
    }

    @Test
    public void cachedValuesLastUntilRefreshWhileConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        NetworkStateProvider provider = new NetworkStateProvider(manager, context.getSystemService(WifiManager.class),
                new NetworkProviderConfig(true));
        connectivity.setActiveNetworkInfo(info(ConnectivityManager.TYPE_WIFI, true));
        NetworkInfo first = info(ConnectivityManager.TYPE_MOBILE, true);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, first);
        assertSame(first, provider.getMobileNetworkInfo());

        NetworkInfo second = info(ConnectivityManager.TYPE_MOBILE, false);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, second);
        assertSame(first, provider.getMobileNetworkInfo());
        provider.refresh();
        assertSame(second, provider.getMobileNetworkInfo());

        // A cached active network that is down makes every read go to the system.
        connectivity.setActiveNetworkInfo(info(ConnectivityManager.TYPE_WIFI, false));
        provider.refresh();
        NetworkInfo third = info(ConnectivityManager.TYPE_MOBILE, true);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, third);
        assertSame(third, provider.getMobileNetworkInfo());
        NetworkInfo fourth = info(ConnectivityManager.TYPE_MOBILE, false);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, fourth);
        assertSame(fourth, provider.getMobileNetworkInfo());
    }
}
