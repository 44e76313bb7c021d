/*
 * Produces player settings by passing the current MediaConfig and Clock3 to
 * MediaModuleSupport.providePlayerSettings; both providers are queried anew on each get() call,
 * and nothing is cached here.
 */
package unnamed;

public final class PlayerSettingsFactory implements Factory
{
	public final ComponentProvider  mediaConfigProvider;
	public final ComponentProvider  clockProvider;

	public PlayerSettingsFactory(ComponentProvider  mediaConfigProvider, ComponentProvider  clockProvider)
	{
		this.mediaConfigProvider = mediaConfigProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get()
	{
		MediaConfig mediaConfigValue = (MediaConfig) this.mediaConfigProvider.get();
		Clock3 clockValue = (Clock3) this.clockProvider.get();
		return MediaModuleSupport.providePlayerSettings(mediaConfigValue, clockValue);
	}
}
