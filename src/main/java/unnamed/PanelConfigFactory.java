/*
 * Gives the engagement panel config of a list, as configProvider yields it (FlagsSupplier's pattern).
 */
package unnamed;

import javax.inject.Provider;

public final class PanelConfigFactory implements ComponentProvider {
    private final Provider configProvider;

    public PanelConfigFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public PanelConfig get() {
        return (PanelConfig) this.configProvider.get();
    }
}
