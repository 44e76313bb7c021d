/*
 * Produces the player's render counters (RecorderFactory.createRecorder) from the current player
 * CacheContext and Clock3; both providers are queried anew on each get() call, and nothing is
 * cached here. PlayerDependenciesFactory reads the same two providers and makes the same call.
 */
package unnamed;

public final class PlayerSettingsFactory implements Factory
{
	public final ComponentProvider  cacheContextProvider;
	public final ComponentProvider  clockProvider;

	public PlayerSettingsFactory(ComponentProvider  cacheContextProvider, ComponentProvider  clockProvider)
	{
		this.cacheContextProvider = cacheContextProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get()
	{
		CacheContext cacheContextValue = (CacheContext) this.cacheContextProvider.get();
		Clock3 clockValue = (Clock3) this.clockProvider.get();
		return RecorderFactory.createRecorder(cacheContextValue, clockValue);
	}
}
