/*
 * LRU cache whose miss handler fills an app's EES config from the database. On a miss it checks
 * the id and the service's initialized flag, then loads the stored row. It rebuilds and stores the
 * config through the service, then reads the result back from the service's authServiceProvider
 * cache. A missing row yields null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

final class AppConfigCache extends LruCache2 {

    public AppConfigCache(ReferrerService owner) {
        // Capacity of 20 entries, passed to the LruCache2 base.
        super(20);
        this.service = owner;
    }

    @Override
    protected final Object loadConfig(Object key) {
        String appId = (String) key;
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else if (!service.initialized) {
            throw new IllegalStateException("Not initialized");
        } else if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            EventDatabase database = service.registry.database;
            AppMeasurementService.requireCreated(database);
            StoredConfig stored = database.loadStoredConfig(appId);
            // No stored config for this app id, so the miss yields null and nothing is built or
            // stored.
            if (stored == null) {
                return null;
            } else {
                LoggerProvider loggers = service.featureFlagsProvider.loggers;
                ServiceRegistry.requireInitialized(loggers);
                ErrorLogger2 populateLog = loggers.debug;
                populateLog.owner.write(populateLog.priority, populateLog.logToService, populateLog.logToLocal, "Populate EES config from database on cache miss. appId", appId, null, null);
                // The value returned below is read from another cache after this call, not taken
                // from buildConfig directly.
                service.storeConfig(appId, service.buildConfig(appId, stored.data));
                LruCache2 cache = service.authServiceProvider;
                // Copy the cache entries while holding its lock
                Map map = cache.snapshot();
                // Because the lookup uses the copied map, it runs outside the lock; a missing key
                // returns null.
                return (EesConfig) map.get(appId);
            }
        }
    }

    final ReferrerService service;
}
