/*
 * The presenter config a list uses when none is bound: its rendering, scroll, layout and elements
 * configs. Starting it starts its elements config.
 */
package unnamed;

public final class DefaultPresenterConfig implements PresenterConfig {
    public final RenderingConfig renderingConfig;
    public final ScrollConfig scrollConfig;
    public final LayoutConfig layoutConfig;
    public final ElementsConfig elementsConfig;

    public DefaultPresenterConfig(RenderingConfig renderingConfig, ScrollConfig scrollConfig, LayoutConfig layoutConfig, ElementsConfig elementsConfig) {
        this.renderingConfig = renderingConfig;
        this.scrollConfig = scrollConfig;
        this.layoutConfig = layoutConfig;
        this.elementsConfig = elementsConfig;
    }

    @Override
    public void start() {
        this.elementsConfig.onStart();
    }
}
