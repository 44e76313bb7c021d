/*
 * Gives the scroll config of a list, as configProvider yields it (FlagsSupplier's pattern).
 */
package unnamed;

import javax.inject.Provider;

public final class ScrollConfigFactory implements btvs {
    private final Provider configProvider;

    public ScrollConfigFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public ScrollConfig get() {
        return (ScrollConfig) this.configProvider.get();
    }
}
