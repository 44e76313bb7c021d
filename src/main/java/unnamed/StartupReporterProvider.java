package unnamed;

import javax.inject.Provider;

/**
 * Provides a startup reporter made of its providers.
 */
public final class StartupReporterProvider implements Provider {
    public final ComponentProvider eventsProvider;
    public final ComponentProvider clockProvider;
    public final ComponentProvider configProvider;
    public final Object scopeProvider;

    public StartupReporterProvider(ComponentProvider eventsProvider, ComponentProvider clockProvider, ComponentProvider configProvider, Object scopeProvider) {
        this.eventsProvider = eventsProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final StartupReporter get() {
        return new StartupReporter(this.eventsProvider, this.clockProvider, this.configProvider,
                ((StartupScopeProvider) this.scopeProvider).get());
    }
}
