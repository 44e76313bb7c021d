/*
 * The FormatSelector of the app's component: the network state comes from the platform's
 * connectivity service (the active network's info, its type, whether it is connected and
 * cellular). The playback policy makes no choices of its own: no selection, no rate limit,
 * nothing proxied or cast, no session, and caption requests go through track resolution
 * (usesDirectRequests false).
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class PlatformFormatPolicy implements FormatSelector {
    private final Context context;

    public PlatformFormatPolicy(Context context) {
        this.context = context;
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        return this.context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    }

    @Override
    public boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public boolean isOnline() {
        return isConnected();
    }

    @Override
    public boolean isActive() {
        return isConnected();
    }

    @Override
    public int networkType() {
        NetworkInfo info = getNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    @Override
    public int detailedNetworkType() {
        NetworkInfo info = getNetworkInfo();
        return info == null ? -1 : info.getSubtype();
    }

    @Override
    public boolean isCellular() {
        return networkType() == ConnectivityManager.TYPE_MOBILE;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public Object getSelected() {
        return null;
    }

    @Override
    public int getSelectionFlags() {
        return 0;
    }

    @Override
    public Object select() {
        return null;
    }

    @Override
    public boolean usesDirectRequests() {
        return false;
    }

    @Override
    public boolean isProxyable() {
        return false;
    }

    @Override
    public int getVideoType() {
        return 0;
    }

    @Override
    public boolean hasLimit() {
        return false;
    }

    @Override
    public int getMaxRate() {
        return 0;
    }

    @Override
    public boolean isCastable() {
        return false;
    }

    @Override
    public boolean isSessionActive() {
        return false;
    }
}
