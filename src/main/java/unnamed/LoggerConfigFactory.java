/*
 * The component's factory of a LoggerSetup: its config from configProvider and its backend from
 * backendProvider (a ProviderHolder2 that the component sets once the backend is bound).
 */
package unnamed;

public final class LoggerConfigFactory implements Factory {
    public final ComponentProvider configProvider;
    public final ComponentProvider backendProvider;

    public LoggerConfigFactory(ComponentProvider configProvider, ComponentProvider backendProvider) {
        this.configProvider = configProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final LoggerSetup get() {
        return new LoggerSetup((LoggerConfig) this.configProvider.get(), (Backend) this.backendProvider.get());
    }
}
