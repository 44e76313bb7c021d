/*
 * Assembles a new MediaCacheManager from eight injected providers on every get() call. The
 * supplier, cache, logger and timing DelegateProviders are unwrapped in that order. If any
 * delegate is unset, get() throws IllegalStateException before the manager is built.
 * sharedSupplier is forwarded as the provider itself rather than resolved, so MediaCacheManager
 * decides when to query it. A new CacheTrackerImpl lambda instance is created per call.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.internal.CacheTrackerImpl$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

public final class MediaCacheFactory2 implements Factory
{
	private final ComponentProvider supplierProvider;
	private final ComponentProvider sharedSupplier;
	private final ComponentProvider cacheProvider;
	private final ComponentProvider clockProvider;
	private final ComponentProvider storageProvider;
	private final ComponentProvider loggerProvider;
	private final ComponentProvider timingProvider;
	private final ComponentProvider requestProvider;

	public MediaCacheFactory2(ComponentProvider supplierProvider, ComponentProvider sharedSupplier, ComponentProvider cacheProvider, ComponentProvider clockProvider, ComponentProvider storageProvider, ComponentProvider loggerProvider, ComponentProvider timingProvider, ComponentProvider requestProvider)
	{
		this.supplierProvider = supplierProvider;
		this.sharedSupplier = sharedSupplier;
		this.cacheProvider = cacheProvider;
		this.clockProvider = clockProvider;
		this.storageProvider = storageProvider;
		this.loggerProvider = loggerProvider;
		this.timingProvider = timingProvider;
		this.requestProvider = requestProvider;
	}

	@Override
	public final Object get()
	{
		ComponentProvider supplierProviderValue = ((ProviderHolder2) this.supplierProvider).delegate;
		if (supplierProviderValue != null)
		{
			Supplier supplierValue = (Supplier) supplierProviderValue.get();
			ComponentProvider sharedSupplier = this.sharedSupplier;
			ComponentProvider cacheProviderValue = ((ProviderHolder2) this.cacheProvider).delegate;
			if (cacheProviderValue != null)
			{
				SegmentCache segmentCache = (SegmentCache) cacheProviderValue.get();
				// Despite the field name, clockProvider is cast to CacheMonitor, and that
				// CacheMonitor is what reaches MediaCacheManager.
				CacheMonitor clockProviderValue = (CacheMonitor) this.clockProvider.get();
				StorageManager storageProviderValue = (StorageManager) this.storageProvider.get();
				ComponentProvider loggerProviderValue = ((ProviderHolder2) this.loggerProvider).delegate;
				if (loggerProviderValue != null)
				{
					ErrorLogger errorLogger = (ErrorLogger) loggerProviderValue.get();
					ComponentProvider timingProviderValue = ((ProviderHolder2) this.timingProvider).delegate;
					if (timingProviderValue != null)
					{
						TimeSource timesSinceReceipt = (TimeSource) timingProviderValue.get();
						MediaConfig mediaConfig = (MediaConfig) this.requestProvider.get();
						// The argument order must match the MediaCacheManager constructor; the
						// provider, not its value, is passed in the second slot.
						MediaCacheManager res = new MediaCacheManager(supplierValue, sharedSupplier, segmentCache, clockProviderValue, storageProviderValue, errorLogger, timesSinceReceipt, mediaConfig, new CacheTrackerImpl$$ExternalSyntheticLambda2());
						return res;
					}
				}
			}
		}
		// Reached only when one of the four delegates is unset.
		throw new IllegalStateException();
	}
}
