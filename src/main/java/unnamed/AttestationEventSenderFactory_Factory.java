/*
 * Creates a new AttestationEventSenderFactory on each get call from its eleven provider bindings,
 * handed over unresolved (the factory resolves them when it builds a sender).
 */
package unnamed;

import javax.inject.Provider;

public final class AttestationEventSenderFactory_Factory implements Factory, BindingProvider {
    private final Provider qoeConfigStoreProvider;
    private final Provider executorProvider;
    private final Provider unusedProvider;
    private final Provider requestClientProvider;
    private final Provider identityProviderProvider;
    private final Provider visitorDataStoreProvider;
    private final Provider clockProvider;
    private final Provider nonceGeneratorProvider;
    private final Provider logOrchestratorProvider;
    private final Provider engagementClientResolverProvider;
    private final Provider dispatcherProvider;

    public AttestationEventSenderFactory_Factory(Provider qoeConfigStoreProvider, Provider executorProvider,
            Provider unusedProvider, Provider requestClientProvider, Provider identityProviderProvider,
            Provider visitorDataStoreProvider, Provider clockProvider, Provider nonceGeneratorProvider,
            Provider logOrchestratorProvider, Provider engagementClientResolverProvider, Provider dispatcherProvider) {
        this.qoeConfigStoreProvider = qoeConfigStoreProvider;
        this.executorProvider = executorProvider;
        this.unusedProvider = unusedProvider;
        this.requestClientProvider = requestClientProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        this.clockProvider = clockProvider;
        this.nonceGeneratorProvider = nonceGeneratorProvider;
        this.logOrchestratorProvider = logOrchestratorProvider;
        this.engagementClientResolverProvider = engagementClientResolverProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final AttestationEventSenderFactory get() {
        return new AttestationEventSenderFactory(qoeConfigStoreProvider, executorProvider, unusedProvider,
                requestClientProvider, identityProviderProvider, visitorDataStoreProvider, clockProvider,
                nonceGeneratorProvider, logOrchestratorProvider, engagementClientResolverProvider, dispatcherProvider);
    }
}
