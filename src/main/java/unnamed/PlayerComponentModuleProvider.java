/*
 * Provides the player component held by the PlayerComponentHolder that holderProvider supplies.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerComponentModuleProvider implements ComponentProvider {
    public final Provider holderProvider;

    public PlayerComponentModuleProvider(Provider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        return ((PlayerComponentHolder) holderProvider.get()).component;
    }
}
