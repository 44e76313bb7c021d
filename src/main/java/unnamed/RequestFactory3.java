/*
 * Creates one request per call from a fixed set of shared collaborators, filling a
 * RequestConfigBuilder and handing it to RequestImpl. Each call also marks the shared
 * RequestConfigHolder active, so calling create has a side effect on that holder.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

public final class RequestFactory3 implements RequestFactory {
  public final RequestConfigHolder requestConfig;
  public final String userAgent;
  public final CacheContext resolver;
  public final BandwidthListener callback;
  public final TransferListenerProvider cache;
  public final PlaybackObserver listener;
  public final MetricsHolder options;
  public final SourceProvider logger;
  public final RenderTracker tracker;
  public final SessionState session;

  public RequestFactory3(RequestConfigHolder requestConfig, String userAgent, CacheContext resolver, BandwidthListener callback, TransferListenerProvider cache, PlaybackObserver listener, MetricsHolder options, SourceProvider logger, RenderTracker tracker, SessionState session) {
    this.requestConfig = requestConfig;
    this.userAgent = userAgent;
    this.resolver = resolver;
    this.callback = callback;
    this.cache = cache;
    this.listener = listener;
    this.options = options;
    this.logger = logger;
    this.tracker = tracker;
    this.session = session;
  }

  @Override
  public final Request create(RequestSpec spec, int type) {
    RequestConfigBuilder builder = new RequestConfigBuilder();
    RequestConfigHolder requestConfig = this.requestConfig;
    // Sets active on the shared holder before the request exists, and it stays set for every
    // request that shares the holder.
    requestConfig.active = true;
    builder.userAgent = userAgent;
    builder.resolver = resolver;
    builder.callback = callback;
    builder.spec = spec;
    // A fresh listener is made from the cache provider for each request, whereas the media
    // listeners reuse the one shared listener behind a new per-spec ParamsWrapper.
    builder.listeners = new TransferListener[] {cache.create()};
    builder.mediaListeners = new TransferListener[] {new ParamsWrapper(spec.source, spec.type), listener};
    builder.options = options;
    builder.logger = logger;
    builder.tracker = this.tracker;
    builder.requestConfig = requestConfig;
    builder.session = session;
    return new RequestImpl(builder);
  }
}
