/*
 * The provider of a LoggerBinding: the logger config's provider and the holder of the backend's
 * optional binding (a ProviderHolder2, whose delegate is null while the binding is not supplied).
 * PlaybackComponentFactory reads the two providers directly; get() combines them the same way.
 */
package unnamed;

public final class ProviderHolder1Source implements ComponentProvider {
    public final ComponentProvider configProvider;
    public final ComponentProvider backendProvider;

    public ProviderHolder1Source(ComponentProvider configProvider, ComponentProvider backendProvider) {
        this.configProvider = configProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public LoggerBinding get() {
        return new LoggerBinding((LoggerConfig) this.configProvider.get(), (Backend) this.backendProvider.get());
    }
}
