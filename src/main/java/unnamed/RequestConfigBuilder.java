/*
 * What RequestFactory3 fills for each request before it hands it to RequestImpl: its shared
 * collaborators, the request spec and the request's listeners.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

public final class RequestConfigBuilder {
    public String userAgent;
    public CacheContext resolver;
    public BandwidthListener callback;
    public RequestSpec spec;
    /** The listeners of the request's transfers. */
    public TransferListener[] listeners;
    /** The listeners of the media transfers. */
    public TransferListener[] mediaListeners;
    public MetricsHolder options;
    public SourceProvider logger;
    public RenderTracker tracker;
    public RequestConfigHolder requestConfig;
    public SessionState session;
}
