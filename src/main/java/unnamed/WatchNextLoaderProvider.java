/*
 * Supplies a new PlaybackLoader on every get call by pulling each dependency from its provider.
 * The two executor providers are read through ProviderHolder2 and must have a non-null inner
 * provider. If either is missing, get throws IllegalStateException before the request factory or
 * experiment values are fetched.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WatchNextLoaderProvider implements Factory
{
	private final ComponentProvider executorProvider;
	private final ComponentProvider mainExecutorProvider;
	private final ComponentProvider requestFactoryProvider;
	private final ComponentProvider experimentsProvider;
	
	public WatchNextLoaderProvider(ComponentProvider executorProvider, ComponentProvider mainExecutorProvider, ComponentProvider requestFactoryProvider, ComponentProvider experimentsProvider)
	{
		this.executorProvider = executorProvider;
		this.mainExecutorProvider = mainExecutorProvider;
		this.requestFactoryProvider = requestFactoryProvider;
		this.experimentsProvider = experimentsProvider;
	}
	
	@Override
	public final PlaybackLoader get() 
	{
	  // The cast requires each executor provider to be a ProviderHolder2; any other provider type
	  // fails with ClassCastException.
	  ComponentProvider provider = ((ProviderHolder2)this.executorProvider).delegate;
	  if (provider != null)
	  {
		  Executor backgroundExecutor = (Executor)provider.get();
		  ComponentProvider mainProvider = ((ProviderHolder2)this.mainExecutorProvider).delegate;
		  if (mainProvider != null)
		  {
			  Executor mainExecutor = (Executor)mainProvider.get();
			  PlayerRequestFactory requestFactory = (PlayerRequestFactory)this.requestFactoryProvider.get();
			  ExperimentValues experiments = (ExperimentValues)this.experimentsProvider.get();
			  return new PlaybackLoader(backgroundExecutor, mainExecutor, requestFactory, experiments);
		  }
	  }
	  // Reached only when one of the two inner executor providers is null.
	  throw new IllegalStateException();
	}
}
