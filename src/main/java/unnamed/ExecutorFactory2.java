/*
 * Creates a new ExecutorImpl from a time source, an error logger, a media config and a clock. The
 * first two come through DelegateProviders that must be bound. If either delegate is unset, get()
 * throws IllegalStateException before the remaining providers are queried.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;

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
			TimeSource timeSourceValue = (TimeSource) timeSourceProvider.get();
			ComponentProvider errorLoggerProvider = ((ProviderHolder2) this.errorLoggerProvider).delegate;
			if (errorLoggerProvider != null)
			{
				ErrorLogger errorLoggerValue = (ErrorLogger) errorLoggerProvider.get();
				MediaConfig mediaConfig = (MediaConfig) this.mediaConfigProvider.get();
				Clock3 clock = (Clock3) this.clockProvider.get();
				ExecutorImpl executorImpl = new ExecutorImpl(timeSourceValue, errorLoggerValue, mediaConfig, clock);
				return executorImpl;
			}
		}
		// Reached only when the time-source or error-logger delegate is unset.
		throw new IllegalStateException();
	}
}
