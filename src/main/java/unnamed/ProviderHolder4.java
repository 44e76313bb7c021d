/*
 * Immutable holder for one javax.inject.Provider, kept in the public provider field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder4 {
    public final Provider provider;

    public ProviderHolder4(Provider modelStoreProvider) {
        this.provider = modelStoreProvider;
    }
}
