/*
 * A binding that hands on the value of the provider it holds (PlaybackPrefetcherFactory_Factory
 * reads its provider directly for the flag store's value).
 */
package unnamed;

import javax.inject.Provider;

public final class ValueProviderHolder implements ComponentProvider {
    public final Provider provider;

    public ValueProviderHolder(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
