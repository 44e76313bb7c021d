/*
 * Holds two providers; construction throws NullPointerException when the first is null, while the
 * second may be null.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair {

    public final Provider firstProvider;

    public final Provider secondProvider;

    public ProviderPair(Provider firstProvider, Provider secondProvider) {
        if (firstProvider == null) {
            throw null;
        }
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
