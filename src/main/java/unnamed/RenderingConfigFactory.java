/*
 * Gives the rendering config of a list, as configProvider yields it (FlagsSupplier's pattern).
 */
package unnamed;

import javax.inject.Provider;

public final class RenderingConfigFactory implements btvs {
    private final Provider configProvider;

    public RenderingConfigFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public RenderingConfig get() {
        return (RenderingConfig) this.configProvider.get();
    }
}
