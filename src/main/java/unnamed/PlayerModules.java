/*
 * The player's module bindings as StreamingRequestFactoryProvider reaches them: the providers of
 * the player initializer and of the dependency bundle. It stands in the component's graph as a
 * provider itself, and provides these modules.
 */
package unnamed;

public final class PlayerModules implements ComponentProvider {
    public final ComponentProvider initializerProvider;
    public final ComponentProvider dependenciesProvider;

    public PlayerModules(
            ComponentProvider initializerProvider, ComponentProvider dependenciesProvider) {
        this.initializerProvider = initializerProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        return this;
    }
}
