/*
 * Factory of the ConfigPair: the logger config and the backend (a delegate holder) it pairs.
 */
package unnamed;

public final class ConfigPairFactory implements Factory {
    public final ComponentProvider loggerConfigProvider;
    public final ComponentProvider backendProvider;

    public ConfigPairFactory(ComponentProvider loggerConfigProvider, ComponentProvider backendProvider) {
        this.loggerConfigProvider = loggerConfigProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public ConfigPair get() {
        return new ConfigPair((LoggerConfig) loggerConfigProvider.get(), (Backend) backendProvider.get());
    }
}
