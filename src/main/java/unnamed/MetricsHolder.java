/*
 * What a session data source reports through: the clock its requests are timed by, the transfer
 * listener provider, the metrics reporter and the media context.
 */
package unnamed;

public final class MetricsHolder {
    public final Clock3 clock;
    public final TransferListenerProvider listenerProvider;
    public final MetricsReporter reporter;
    public final CacheContext cacheContext;

    public MetricsHolder(Clock3 clock, TransferListenerProvider listenerProvider, MetricsReporter reporter, CacheContext cacheContext) {
        this.clock = clock;
        this.listenerProvider = listenerProvider;
        this.reporter = reporter;
        this.cacheContext = cacheContext;
    }
}
