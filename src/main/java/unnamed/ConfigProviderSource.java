/*
 * Provides what the config provider it holds gives; ClientConfigFactory hands the provider itself
 * to the speech engine.
 */
package unnamed;

public final class ConfigProviderSource implements Provider2 {
    public final Provider2 provider;

    public ConfigProviderSource(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
