/*
 * Builds the SourceConfig that gives the data source factories their Cronet engine: from the engine
 * bound as an Optional, the engine and settings providers and the media context.
 */
package unnamed;

public final class SourceConfigFactory implements ComponentProvider {
    public final Provider2 optionalProvider;
    public final ComponentProvider cacheContextProvider;
    public final ComponentProvider settingsProvider;
    public final ComponentProvider engineProvider;

    public SourceConfigFactory(Provider2 optionalProvider, ComponentProvider cacheContextProvider, ComponentProvider settingsProvider, ComponentProvider engineProvider) {
        this.optionalProvider = optionalProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.settingsProvider = settingsProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public SourceConfig get() {
        return new SourceConfig(engineProvider, settingsProvider, (java.util.Optional) ((OptionalProvider) optionalProvider).instance, (CacheContext) cacheContextProvider.get());
    }
}
