/*
 * A factory whose get builds a new ProviderPair from its two stored ComponentProvider fields on
 * every call, so each call returns a distinct pair. A null field makes get throw a
 * NullPointerException.
 */
package unnamed;

public final class ProviderPairFactory implements Factory {
    public final ComponentProvider firstProvider;
    public final ComponentProvider secondProvider;

    public ProviderPairFactory(ComponentProvider firstProvider, ComponentProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new ProviderPair(this.firstProvider, this.secondProvider);
    }
}
