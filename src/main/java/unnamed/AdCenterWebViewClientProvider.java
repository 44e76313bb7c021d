/*
 * Makes an AdCenterWebViewClient for a web view: the providers AdCenterWebViewClientFactory hands
 * in, in the order of the client's constructor (the scope, the source, the command executor, the
 * four lazies' providers B to E, the config state; the raw config source), and, per web view, its
 * use-case config, identity, interaction logger and tick logger.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class AdCenterWebViewClientProvider {
    private final ProviderWrapper scopeProvider;
    private final ProviderWrapper sourceProvider;
    private final ComponentProvider commandExecutorProvider;
    private final ProviderWrapper providerB;
    private final ProviderWrapper providerC;
    private final ProviderWrapper providerD;
    private final ProviderWrapper providerE;
    private final ProviderWrapper configProvider;
    private final ComponentProvider configSourceProvider;

    public AdCenterWebViewClientProvider(ProviderWrapper scopeProvider, ProviderWrapper sourceProvider,
            ComponentProvider commandExecutorProvider, ProviderWrapper providerB, ProviderWrapper providerC,
            ProviderWrapper providerD, ProviderWrapper providerE, ProviderWrapper configProvider,
            ComponentProvider configSourceProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.configProvider = configProvider;
        this.configSourceProvider = configSourceProvider;
    }

    public AdCenterWebViewClient create(UseCaseConfig useCaseConfig, Identity identity,
            InteractionLogger interactionLogger, TickLogger tickLogger) {
        return new AdCenterWebViewClient(this.scopeProvider::get, this.sourceProvider::get,
                (CommandExecutor) this.commandExecutorProvider.get(), this.providerB::get,
                this.providerC::get, this.providerD::get, this.providerE::get, this.configProvider::get,
                (ConfigSource) this.configSourceProvider.get(), useCaseConfig, identity,
                interactionLogger, tickLogger);
    }
}
