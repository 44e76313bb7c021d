package unnamed;

import android.net.Uri;

/**
 * A prewarmed connection: the host it was made to, the Uri whose parameters the request copies,
 * and the round trip time it measured (0 or less: none).
 */
public final class PrewarmInfo {
    public final String host;
    public final Uri sourceUri;
    public final int roundTripTime;

    public PrewarmInfo(String host, Uri sourceUri, int roundTripTime) {
        this.host = host;
        this.sourceUri = sourceUri;
        this.roundTripTime = roundTripTime;
    }
}
