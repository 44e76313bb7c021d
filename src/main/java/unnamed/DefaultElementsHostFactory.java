/*
 * Makes a DefaultElementsHost from its style, resources, config and logger providers.
 */
package unnamed;

public final class DefaultElementsHostFactory implements Factory {
    public final ComponentProvider styleSource;
    public final ComponentProvider resourcesSource;
    public final ComponentProvider configSource;
    public final ComponentProvider loggerSource;

    public DefaultElementsHostFactory(ComponentProvider styleSource, ComponentProvider resourcesSource, ComponentProvider configSource, ComponentProvider loggerSource) {
        this.styleSource = styleSource;
        this.resourcesSource = resourcesSource;
        this.configSource = configSource;
        this.loggerSource = loggerSource;
    }

    @Override
    public DefaultElementsHost get() {
        return new DefaultElementsHost(((ElementsStyleProvider) this.styleSource).get(),
                ((ElementsResourcesProvider) this.resourcesSource).get(), ((ElementsConfigProvider) this.configSource).get(),
                ((ElementsLoggerProvider) this.loggerSource).get());
    }
}
