/*
 * Assembles a DownloaderComponents from eleven injected providers on each get. Some providers are
 * called directly, some are cast to holder types whose delegate must be set, and the segment map
 * provider is opened up to build a SegmentMapFactory from its source factory and cache context. An
 * unset delegate throws IllegalStateException before the components object is built.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;

import com.google.common.base.Supplier;

import java.util.Optional;

import java.security.Key;

public final class DownloaderProvider implements Factory {
    private final ComponentProvider supplierProvider;
    private final ComponentProvider keyProvider;
    private final ComponentProvider primaryDataSourceProvider;
    private final ComponentProvider fallbackDataSourceProvider;
    private final ComponentProvider statsProvider;
    private final ComponentProvider dataSourceFactoryProvider;
    private final ComponentProvider throttlerProvider;
    /**
     * Read through its stored instance field rather than through get.
     */
    private final ComponentProvider optionalProvider;
    private final ComponentProvider loaderProvider;
    private final ComponentProvider timerProvider;
    private final ComponentProvider listenerProvider;

    public DownloaderProvider(
        ComponentProvider supplierProvider,
        ComponentProvider keyProvider,
        ComponentProvider primaryDataSourceProvider,
        ComponentProvider fallbackDataSourceProvider,
        ComponentProvider statsProvider,
        ComponentProvider dataSourceFactoryProvider,
        ComponentProvider throttlerProvider,
        ComponentProvider optionalProvider,
        ComponentProvider loaderProvider,
        ComponentProvider timerProvider,
        ComponentProvider listenerProvider) {
        this.supplierProvider = supplierProvider;
        this.keyProvider = keyProvider;
        this.primaryDataSourceProvider = primaryDataSourceProvider;
        this.fallbackDataSourceProvider = fallbackDataSourceProvider;
        this.statsProvider = statsProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.throttlerProvider = throttlerProvider;
        this.optionalProvider = optionalProvider;
        this.loaderProvider = loaderProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // The supplier holder is checked first; if its delegate is unset, nothing else is fetched.
        ComponentProvider provider = ((ProviderHolder2)this.supplierProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            Supplier supplier = (Supplier)provider.get();
            Key key = (Key)this.keyProvider.get();
            ComponentProvider primaryProvider = this.primaryDataSourceProvider;
            provider = this.fallbackDataSourceProvider;
            SourceFactoryProvider primaryFactoryProvider = (SourceFactoryProvider)primaryProvider;
            // The primary provider must be a SourceFactoryProvider, while the fallback provider is
            // called through the plain provider interface.
            SourceFactory primarySourceFactory = primaryFactoryProvider.get();
            SourceFactory fallbackSourceFactory = (SourceFactory)provider.get();
            Clock3 clock = (Clock3)this.statsProvider.get();

            provider = this.dataSourceFactoryProvider;
            // The data source provider must be a SegmentMapFactoryProvider; its two inner
            // providers supply the source factory and cache context used to load stream indexes.
            SegmentMapFactoryProvider segmentMapProvider = (SegmentMapFactoryProvider)provider;
            SourceFactory segmentSourceFactory = ((SourceFactoryProvider)segmentMapProvider.sourceFactoryProvider).get();
            CacheContext segmentCacheContext = (CacheContext)segmentMapProvider.cacheContextProvider.get();
            SegmentMapFactory segmentMapFactory = new SegmentMapFactory(segmentSourceFactory, segmentCacheContext);
            PriorityTaskManager throttler = (PriorityTaskManager)this.throttlerProvider.get();
            // The Optional is taken from the provider's stored instance, not from a get call, and
            // may be empty.
            Optional keyHolder = (Optional) ((OptionalProvider)this.optionalProvider).instance;

            provider = ((ProviderHolder2)this.loaderProvider).delegate;
            if (provider == null) {
                throw new IllegalStateException();
            } else {
                // The delegate check above must pass for get to continue to the remaining
                // providers.
                QualityControllerImpl qualityController = (QualityControllerImpl)provider.get();
                CacheContext cacheContext = (CacheContext)this.timerProvider.get();

                // This delegate must also be set, or the build ends here with
                // IllegalStateException.
                ComponentProvider segmentCacheProvider = ((ProviderHolder2)this.listenerProvider).delegate;
                if (segmentCacheProvider == null) {
                    throw new IllegalStateException();
                } else {
                    SegmentCache segmentCache = (SegmentCache)segmentCacheProvider.get();
                    // Nine values are passed, and their order must match the constructor's
                    // parameters, since several share a type, such as the two source factories.
                    return new DownloaderComponents(
                            supplier,
                            key,
                            primarySourceFactory,
                            fallbackSourceFactory,
                            clock,
                            segmentMapFactory,
                            throttler,
                            keyHolder,
                            cacheContext);
                }
            }
        }
    }
}
