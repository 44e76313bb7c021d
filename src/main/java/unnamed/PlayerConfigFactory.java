/*
 * Gives the player config of a list, as configProvider yields it (FlagsSupplier's pattern).
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerConfigFactory implements ComponentProvider {
    private final Provider configProvider;

    public PlayerConfigFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public PlayerConfig get() {
        return (PlayerConfig) this.configProvider.get();
    }
}
