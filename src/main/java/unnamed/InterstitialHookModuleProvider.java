/*
 * Provides the player's interstitial hook: the one its component's interstitialHookProvider
 * gives, the component taken from the PlayerComponentHolder that holderProvider supplies.
 */
package unnamed;

import javax.inject.Provider;

public final class InterstitialHookModuleProvider implements ComponentProvider {
    public final Provider holderProvider;

    public InterstitialHookModuleProvider(Provider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        return ((MainPlayerComponent) ((PlayerComponentHolder) holderProvider.get()).component).interstitialHookProvider.get();
    }
}
