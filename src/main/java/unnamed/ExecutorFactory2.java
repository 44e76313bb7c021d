/*
 * Creates a new ExecutorImpl from a time source (its scheduler), an error logger, a media config
 * (its CacheContext) and a clock. The first two come through DelegateProviders that must be
 * bound. If either delegate is unset, get() throws IllegalStateException before the remaining
 * providers are queried.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ExecutorFactory2 implements Factory
{
	private final ComponentProvider timeSourceProvider;
	private final ComponentProvider errorLoggerProvider;
	private final ComponentProvider mediaConfigProvider;
	private final ComponentProvider clockProvider;

	public ExecutorFactory2(ComponentProvider timeSourceProvider, ComponentProvider errorLoggerProvider, ComponentProvider mediaConfigProvider, ComponentProvider clockProvider)
	{
		this.timeSourceProvider = timeSourceProvider;
		this.errorLoggerProvider = errorLoggerProvider;
		this.mediaConfigProvider = mediaConfigProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get()
	{
		ComponentProvider timeSourceProvider = ((ProviderHolder2) this.timeSourceProvider).delegate;
		if (timeSourceProvider != null)
		{
			ListeningScheduledExecutorService timeSourceValue = (ListeningScheduledExecutorService) timeSourceProvider.get();
			ComponentProvider errorLoggerProvider = ((ProviderHolder2) this.errorLoggerProvider).delegate;
			if (errorLoggerProvider != null)
			{
				ErrorLogger errorLoggerValue = (ErrorLogger) errorLoggerProvider.get();
				CacheContext mediaConfig = (CacheContext) this.mediaConfigProvider.get();
				Clock clock = (Clock) this.clockProvider.get();
				ExecutorImpl executorImpl = new ExecutorImpl(timeSourceValue, errorLoggerValue, mediaConfig, clock);
				return executorImpl;
			}
		}
		// Reached only when the time-source or error-logger delegate is unset.
		throw new IllegalStateException();
	}
}
