/*
 * The component's factory of the NetworkInitializer: get() gives the initializer from
 * initializerProvider; settingsProvider gives the NetworkSettings and optionsProvider the options
 * the initializer is set up with.
 */
package unnamed;

import javax.inject.Provider;

public final class NetworkInitializerFactory implements ComponentProvider {
    public final Provider settingsProvider;
    public final Provider initializerProvider;
    public final ComponentProvider optionsProvider;

    public NetworkInitializerFactory(Provider settingsProvider, Provider initializerProvider, ComponentProvider optionsProvider) {
        this.settingsProvider = settingsProvider;
        this.initializerProvider = initializerProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        return this.initializerProvider.get();
    }
}
