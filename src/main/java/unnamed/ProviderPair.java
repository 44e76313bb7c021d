/*
 * Holds two Provider references that must be non-null. The constructor throws a
 * NullPointerException through throw null if either argument is null, and it checks the first
 * before storing it.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderPair(Provider provider, Provider provider2) {
        if (provider == null) {
            throw null;
        }
        this.firstProvider = provider;
        if (provider2 == null) {
            throw null;
        }
        this.secondProvider = provider2;
    }
}
