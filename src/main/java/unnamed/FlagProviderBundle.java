/*
 * The dependency bundle of a panel service whose queue a flag may switch: the flags' provider, a
 * fallback binding and the secondary provider that gives that queue (get()).
 */
package unnamed;

import javax.inject.Provider;

public final class FlagProviderBundle implements Provider {
    public final Provider flagsProvider;
    public final ComponentProvider fallback;
    public final Provider secondaryProvider;

    public FlagProviderBundle(Provider flagsProvider, ComponentProvider fallback, Provider secondaryProvider) {
        this.flagsProvider = flagsProvider;
        this.fallback = fallback;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get() {
        return secondaryProvider.get();
    }
}
