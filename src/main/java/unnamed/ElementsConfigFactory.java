/*
 * Gives the elements config of a list or panel: the builder's defaults over the converter that
 * converterProvider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsConfigFactory implements ComponentProvider {
    private final Provider converterProvider;

    public ElementsConfigFactory(Provider converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public ElementsConfig get() {
        return ElementsConfig.builder(this.converterProvider).build();
    }
}
