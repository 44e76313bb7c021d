/*
 * Resolves the ConfigResolver, using the one in the configured Optional if present or else the
 * DefaultConfigResolver; other factories repeat this logic by reading the two public fields.
 */
package unnamed;

import java.util.Optional;

public final class ConfigResolverFactory implements Factory
{
	public final ComponentProvider configProvider;
	public final ComponentProvider defaultConfigProvider;

	public ConfigResolverFactory(ComponentProvider configProvider, ComponentProvider defaultConfigProvider)
	{
		this.configProvider = configProvider;
		this.defaultConfigProvider = defaultConfigProvider;
	}

	@Override
	public final Object get()
	{
		Object configured = ((OptionalProvider) configProvider).instance;
		ComponentProvider defaultProvider = defaultConfigProvider;
		// The default is fetched even when unused, and getClass() then rejects a null resolver.
		ConfigResolver resolver = (ConfigResolver) ((Optional) configured).orElse((DefaultConfigResolver) defaultProvider.get());
		resolver.getClass();
		return resolver;
	}
}
