/*
 * Gives the layout config of a list, as configProvider yields it (FlagsSupplier's pattern).
 */
package unnamed;

import javax.inject.Provider;

public final class LayoutConfigFactory implements btvs {
    private final Provider configProvider;

    public LayoutConfigFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public LayoutConfig get() {
        return (LayoutConfig) this.configProvider.get();
    }
}
