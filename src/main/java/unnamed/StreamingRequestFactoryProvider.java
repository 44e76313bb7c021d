/*
 * Assembles a new StreamingRequestFactory on every get call and queries each provider again each
 * time. The error logger and deferred dependency providers are passed through unresolved, so they
 * are read only when the factory uses them. The identity provider is reached through a wrapper and
 * a delegate that must already be bound. The player initializer runs before the schedulers and
 * request data are fetched.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class StreamingRequestFactoryProvider implements Factory {
    private final ComponentProvider identityProviderProvider;
    private final ComponentProvider errorLoggerProvider;
    private final ComponentProvider experimentValuesProvider;
    private final ComponentProvider playerModulesProvider;
    private final ComponentProvider primarySchedulerProvider;
    private final ComponentProvider secondarySchedulerProvider;
    private final ComponentProvider requestDataProvider;
    private final ComponentProvider deferredDependencyProvider;
    private final ComponentProvider eventDispatcherProvider;
    private final ComponentProvider playerStoreProvider;

    public StreamingRequestFactoryProvider(ComponentProvider eventDispatcherProvider, ComponentProvider playerStoreProvider, ComponentProvider identityProviderProvider, ComponentProvider errorLoggerProvider, ComponentProvider experimentValuesProvider, ComponentProvider playerModulesProvider, ComponentProvider primarySchedulerProvider, ComponentProvider secondarySchedulerProvider, ComponentProvider requestDataProvider, ComponentProvider deferredDependencyProvider) {
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.playerStoreProvider = playerStoreProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.playerModulesProvider = playerModulesProvider;
        this.primarySchedulerProvider = primarySchedulerProvider;
        this.secondarySchedulerProvider = secondarySchedulerProvider;
        this.requestDataProvider = requestDataProvider;
        this.deferredDependencyProvider = deferredDependencyProvider;
    }

    @Override
    public final Object get() {
        AdEventDispatcher dispatcher = (AdEventDispatcher) this.eventDispatcherProvider.get();
        PlayerStore playerStore = (PlayerStore) playerStoreProvider.get();
        // The casts require a ProviderWrapper around a ProviderHolder2, and an unbound delegate
        // throws an IllegalStateException.
        ComponentProvider delegate = ((ProviderHolder2) ((ProviderWrapper) this.identityProviderProvider).provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // getClass acts as a null check and throws a NullPointerException if the delegate returned
        // null.
        identityProvider.getClass();
        ComponentProvider errorLoggerProvider = this.errorLoggerProvider;
        ExperimentValues experimentValues = (ExperimentValues) experimentValuesProvider.get();
        // Casts the provider field itself rather than its value, so this provider must be a
        // PlayerModules.
        PlayerModules playerModules = (PlayerModules) this.playerModulesProvider;
        PlayerInitializer initializer = (PlayerInitializer) playerModules.initializerProvider.get();
        Dependencies dependencies = (Dependencies) playerModules.dependenciesProvider.get();
        // Runs on every get, after both module values are fetched and before the schedulers are
        // resolved.
        initializer.initialize();
        HostContext primaryScheduler = (HostContext) primarySchedulerProvider.get();
        HostContext secondaryScheduler = (HostContext) secondarySchedulerProvider.get();
        RequestData requestData = (RequestData) requestDataProvider.get();
        ComponentProvider deferredDependencyProvider = this.deferredDependencyProvider;
        return new StreamingRequestFactory(dispatcher, playerStore, identityProvider, errorLoggerProvider, experimentValues, dependencies, primaryScheduler, secondaryScheduler, requestData, deferredDependencyProvider);
    }
}
