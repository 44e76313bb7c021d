/*
 * Where the theme store factory (ThemeStoreFactory) reaches the theme controller: a provider of the
 * controller, which the factory wraps lazily. ThemeSourceFactory gives the bound source, or the key
 * supplier's default one.
 */
package unnamed;

public final class ThemeSource implements Provider2 {
    public final Provider2 provider;

    public ThemeSource(Provider2 provider) {
        this.provider = provider;
    }

    /** The theme controller. */
    @Override
    public final Object get() {
        return this.provider.get();
    }
}
