/*
 * Decides per wrap call between a deferred offline source and an eagerly built chain of caching
 * layers. The flag is read from the config source of loaderFactory on each call. The eager chain
 * starts with a UriCheckingDataSource, and each offline cache store adds a CachingDataSource over
 * the previous layer. Each layer gets an AesCipherDataSource over a source tagged "Offline", built
 * with the encoded key loaded from the key store.
 */
package unnamed;

import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;

import java.util.Collections;

import java.util.Iterator;
import java.util.List;

/**
 * Wraps a data source in a lazily created offline source when flag 45354110 is on, otherwise in
 * one caching layer per offline cache store.
 */
public final class OfflineDataSourceFactory extends DataSourceWrapperFactory {
    private final OfflineCacheSupplier cacheSupplier;
    private final OfflineKeys keyStore;
    private final CacheDataSource.EventListener clock;
    /**
     * Its config source decides flag 45354110 in wrap.
     */
    private final ExperimentState loaderFactory;
    /**
     * Handed to DeferredOfflineDataSource unchanged; wrap does not read it otherwise.
     */
    private final ExperimentState budget;
    /**
     * Starts false and is passed as the isContentFile argument of the deferred source. This class
     * never changes it after the constructor.
     */
    public boolean started;

    public OfflineDataSourceFactory(OfflineCacheSupplier cacheSupplier, OfflineKeys keyStore, CacheDataSource.EventListener clock,
            ExperimentState loaderFactory, ExperimentState budget) {
        this.cacheSupplier = cacheSupplier;
        this.keyStore = keyStore;
        this.clock = clock;
        this.loaderFactory = loaderFactory;

        // A null cache supplier fails here with NullPointerException rather than later in wrap.
        this.cacheSupplier.getClass();
        this.budget = budget;
        this.started = false;
    }

    @Override
    public final DataSource2 wrap(DataSource2 dataSource, List stores) {
        ExperimentState flags = this.loaderFactory;
        // The flag defaults are read, but their values are not used here.
        if (flags.counter + 10 >= 0) {
            boolean enabled = FlagDefaults.INSTANCE.enabled;
        }
        boolean enabled = FlagDefaults.INSTANCE.enabled;

        ConfigSource holder = flags.configSource;
        // Without a config source the flag counts as off, and the eager chain is built.
        if (holder != null) {
            ExperimentConfig experimentConfig = holder.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }

            experimentConfig.getClass();
            ConfigValue cidC = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354110L);
            // On only when the value exists, its valueCase is 1 and it is true.
            if (cidC != null && cidC.valueCase == 1 && (Boolean) cidC.value) {
                // The deferred source gets the raw dataSource, not wrapped in
                // UriCheckingDataSource.
                return new DeferredOfflineDataSource(this.cacheSupplier, this.keyStore, this.clock, dataSource, this.started, this.budget);
            }
        }

        // Innermost layer. The caching layers built below stack on top of it.
        DataSource2 upstream = new UriCheckingDataSource(dataSource);
        OfflineCacheSupplier src = this.cacheSupplier;
        // With no stores the loop does not run, and the UriCheckingDataSource alone is returned.
        Iterator iterator = src.getCaches().iterator();

        while(iterator.hasNext()) {
            OfflineCacheStore store = (OfflineCacheStore) iterator.next();
            src.f();
            OfflineKeys selfKey = this.keyStore;

            Cache dataSink = store.cache;

            TaggedDataSource logger = new TaggedDataSource("Offline");
            // The key is loaded again for each store on each wrap call.
            byte[] encoded = selfKey.keyLoader.loadKey(selfKey.keyId).getEncoded();

            AesCipherDataSource sink = new AesCipherDataSource(encoded, logger);
            // Each new layer wraps the previous one. With stores A then B, the result is B's layer
            // over A's layer over the URI check.
            upstream = new CachingDataSource(dataSink, upstream, sink, null, 4, this.clock);
        }

        return upstream;
    }
}
