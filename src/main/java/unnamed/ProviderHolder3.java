/*
 * Holds a Provider. A null argument throws NullPointerException through throw null.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Class that holds the provider.
 */
public final class ProviderHolder3 {
    public final Provider provider;

    public ProviderHolder3(Provider provider) {
        if (provider == null) {
            throw null;
        }
        this.provider = provider;
    }
}
