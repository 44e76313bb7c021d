/*
 * Builds the default presenter config of a list from the configs its four factories give, each
 * asked afresh on every get.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultConfigFactory implements ComponentProvider {
    public final Provider renderingConfigFactory;
    public final Provider scrollConfigFactory;
    public final Provider layoutConfigFactory;
    public final Provider elementsConfigFactory;

    public DefaultConfigFactory(Provider renderingConfigFactory, Provider scrollConfigFactory, Provider layoutConfigFactory, Provider elementsConfigFactory) {
        this.renderingConfigFactory = renderingConfigFactory;
        this.scrollConfigFactory = scrollConfigFactory;
        this.layoutConfigFactory = layoutConfigFactory;
        this.elementsConfigFactory = elementsConfigFactory;
    }

    @Override
    public DefaultPresenterConfig get() {
        return new DefaultPresenterConfig((RenderingConfig) this.renderingConfigFactory.get(), (ScrollConfig) this.scrollConfigFactory.get(), (LayoutConfig) this.layoutConfigFactory.get(), (ElementsConfig) this.elementsConfigFactory.get());
    }
}
