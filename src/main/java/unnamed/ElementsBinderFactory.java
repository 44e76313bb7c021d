/*
 * Makes an ElementsBinder: the host from hostFactory, the binder source lazily, the resources
 * at once.
 */
package unnamed;

public final class ElementsBinderFactory implements Factory {
    public final ComponentProvider hostFactory;
    public final ComponentProvider binderSource;
    public final ComponentProvider resourcesSource;

    public ElementsBinderFactory(ComponentProvider hostFactory, ComponentProvider binderSource, ComponentProvider resourcesSource) {
        this.hostFactory = hostFactory;
        this.binderSource = binderSource;
        this.resourcesSource = resourcesSource;
    }

    @Override
    public ElementsBinder get() {
        return new ElementsBinder(((ElementsHostFactory) this.hostFactory).get(), ProviderHelper.lazy(this.binderSource),
                ((ElementsResourcesProvider) this.resourcesSource).get());
    }
}
