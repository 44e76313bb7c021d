/*
 * Provides the player's config holder (ConfigHolder, the playback diagnostics collector): each
 * get() hands on what its holder provider supplies.
 */
package unnamed;

public final class ConfigProviderImpl implements ComponentProvider {
    public final ComponentProvider holderProvider;

    public ConfigProviderImpl(ComponentProvider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return holderProvider.get();
    }
}
