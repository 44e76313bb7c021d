package unnamed;

import com.google.android.libraries.youtube.net.request.LogcatNetworkLogger;

/**
 * The network settings a request queue sends its requests with: the client's timeouts and the
 * logger of its traffic (the MDX client factory gives both).
 */
public final class VolleyNetworkConfig {
    public final HttpClientConfig httpConfig;
    public final LogcatNetworkLogger networkLogger;

    public VolleyNetworkConfig(HttpClientConfig httpConfig, LogcatNetworkLogger networkLogger) {
        this.httpConfig = httpConfig;
        this.networkLogger = networkLogger;
    }
}
