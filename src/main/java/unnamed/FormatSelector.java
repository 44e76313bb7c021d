/*
 * What format selection asks of the playback policy, the network state and the platform: whether
 * a kind of request or stream is allowed, the kind of network (and the platform's network info),
 * and the selected format.
 */
package unnamed;

import android.net.NetworkInfo;

public interface FormatSelector {
    boolean isSupported();

    Object getSelected();

    int getSelectionFlags();

    Object select();

    boolean usesDirectRequests();

    boolean isProxyable();

    boolean isOnline();

    int getVideoType();

    boolean isConnected();

    boolean hasLimit();

    int getMaxRate();

    boolean isCastable();

    int detailedNetworkType();

    int networkType();

    boolean isCellular();

    boolean isSessionActive();

    boolean isActive();

    NetworkInfo getNetworkInfo();
}
