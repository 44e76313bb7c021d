/*
 * Builds a MediaFetchRequest around a RequestFactory from the request source provider, an error
 * logger and a Supplier. The supplier from the bound delegate is kept only when an experiment flag
 * in the cache context's experiment snapshot is true. Otherwise it is replaced with a new
 * MedialibModule lambda. An unset logger or supplier delegate ends in IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.util.Collections;

public final class MediaFetchRequestFactory implements Factory
{
	private final ComponentProvider errorLoggerProvider;
	private final ComponentProvider supplierProvider;
	private final ComponentProvider requestFactoryProvider;
	private final ComponentProvider mediaConfigProvider;
	private final ComponentProvider supplierSecondProvider;

	public MediaFetchRequestFactory(ComponentProvider errorLoggerProvider, ComponentProvider supplierProvider, ComponentProvider requestFactoryProvider, ComponentProvider mediaConfigProvider, ComponentProvider supplierSecondProvider)
	{
		this.errorLoggerProvider = errorLoggerProvider;
		this.supplierProvider = supplierProvider;
		this.requestFactoryProvider = requestFactoryProvider;
		this.mediaConfigProvider = mediaConfigProvider;
		this.supplierSecondProvider = supplierSecondProvider;
	}

	@Override
	public final Object get()
	{
		ComponentProvider errorLoggerProvider = ((ProviderHolder2) this.errorLoggerProvider).delegate;
		if (errorLoggerProvider != null)
		{
			ErrorLogger errorLoggerValue = (ErrorLogger) errorLoggerProvider.get();
			PlayerConfigModel.PlayerConfigSupplier supplierProviderValue = (PlayerConfigModel.PlayerConfigSupplier) this.supplierProvider.get();
			ComponentProvider requestFactorySource = this.requestFactoryProvider;

			ComponentProvider mediaConfigSource = this.mediaConfigProvider;
			// The cast requires RequestFactoryFactory, and each call builds a new RequestFactory3
			// with its own counter.
			RequestFactory requestFactory = ((RequestSourceProvider) requestFactorySource).get();

			CacheContextBase mediaConfig = (CacheContext) mediaConfigSource.get();
			ComponentProvider supplierSecondProvider = ((ProviderHolder2) this.supplierSecondProvider).delegate;
			if (supplierSecondProvider != null)
			{
				Supplier supplier = (Supplier) supplierSecondProvider.get();
				ExperimentState experiments = mediaConfig.requestState;
				if (experiments.counter + 34 >= 0)
				{
					boolean enabled = ExperimentFlags.flags.enabled;
				}
				boolean enabled = ExperimentFlags.flags.enabled;
				ExperimentSnapshot configStore = experiments.snapshot;

				// The configured supplier is kept only while the experiment flag is on
				defaultsCheck:
				{
					// A null config store, a missing flag, a value case other than 1, or false all
					// fall through to the replacement supplier; only a true value breaks out and
					// keeps the delegate's supplier.
					if (configStore != null)
					{
						ExperimentConfig flagSet = configStore.experimentConfig;
						if (flagSet == null)
						{
							flagSet = ExperimentConfig.DEFAULT;
						}
						flagSet.getClass();
						ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(flagSet.values).get(45369959L);
						if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value)
						{
							break defaultsCheck;
						}
					}
					supplier = new MedialibModule$$ExternalSyntheticLambda0();
				}
				// Every request built here gets the fixed arguments false and 3 alongside the
				// resolved supplier.
				return new MediaFetchRequest(requestFactory, errorLoggerValue, false, supplier, 3, supplierProviderValue);
			}
		}
		// Reached only when the error-logger or supplier delegate is unset.
		throw new IllegalStateException();

	}
}
