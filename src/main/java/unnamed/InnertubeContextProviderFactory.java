/*
 * Creates a new InnertubeContextProvider on each get call. Its MediaCapabilitiesHelper is built
 * from a CacheContext taken from the first provider, and its flags come from the second. The first
 * provider must be a CacheContextFactory, or the cast throws.
 */
package unnamed;

public final class InnertubeContextProviderFactory implements ComponentFactory {
	private final ComponentProvider capabilitiesSource;
	private final ComponentProvider configSource;

	public InnertubeContextProviderFactory(ComponentProvider capabilities, ComponentProvider config) {
		capabilitiesSource = capabilities;
		configSource = config;
	}

	@Override
	public Object get() {
		CacheContext capabilitiesRef = (CacheContext) ((CacheContextFactory) capabilitiesSource).source.get();
		MediaCapabilitiesHelper mediaCapabilitiesHelper = new MediaCapabilitiesHelper(capabilitiesRef);
		PlayerFlags config = (PlayerFlags) configSource.get();
		return new InnertubeContextProvider(mediaCapabilitiesHelper, config);
	}
}
