/*
 * The provider of the elements factory that ElementPresenterProvider builds each presenter with:
 * factoryProvider is the holder the factory is bound in, and get() hands on what it gives.
 */
package unnamed;

public final class ElementsFactorySource implements Provider2 {
    public final ComponentProvider factoryProvider;

    public ElementsFactorySource(ComponentProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final ElementsFactory get() {
        return (ElementsFactory) factoryProvider.get();
    }
}
