/*
 * Dependency factory that assembles a new CommandHandler on each get call. Most collaborators are
 * fetched from their providers at that moment. The object from mainThreadRunnerProvider is the
 * exception: it is wrapped lazily and only created when a command is forwarded to the executor.
 * Several providers are cast to concrete factory types and read directly, so get relies on the
 * exact classes passed to the constructor; any other provider class fails with a
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class CommandHandlerProvider implements DependencyFactory {
    private final Provider mainThreadRunnerProvider;
    private final Provider settingsProvider;
    private final Provider commandRouterProvider;
    private final Provider settingsHolderProvider;
    private final Provider experimentsProvider;
    private final Provider panelProvider;
    private final Provider delegateProvider;

    public CommandHandlerProvider(Provider mainThreadRunnerProvider, Provider settingsProvider,
            Provider commandRouterProvider, Provider settingsHolderProvider,
            Provider experimentsProvider, Provider panelProvider, Provider delegateProvider) {
        this.mainThreadRunnerProvider = mainThreadRunnerProvider;
        this.settingsProvider = settingsProvider;
        this.commandRouterProvider = commandRouterProvider;
        this.settingsHolderProvider = settingsHolderProvider;
        this.experimentsProvider = experimentsProvider;
        this.panelProvider = panelProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        // The lazy wrapper delays the provider's get until CommandHandler forwards a command,
        // where the result is used as the CommandExecutor.
        ElementsTransformer commandProvider = ProviderHelper.lazy(this.mainThreadRunnerProvider);
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        // The router comes from the module instance held inside the router factory, not from the
        // provider's get.
        CommandRouter router = ((RouterModule) ((InstanceProvider) ((RouterFactory) this.commandRouterProvider).moduleProvider).instance).provideRouter();
        // settingsHolderProvider yields the ExperimentState, experimentsProvider the
        // ActivePlayerConfig and panelProvider the PayloadDispatcher, whatever their field names
        // suggest.
        ExperimentState experiments = (ExperimentState) this.settingsHolderProvider.get();
        // The instance held by delegateProvider is used directly as the CallbackFactory, without
        // calling get.
        Object callbackFactory = ((InstanceProvider) this.delegateProvider).instance;
        ActivePlayerConfig playerConfig = ((ActivePlayerConfigFactory) this.experimentsProvider).get();
        PayloadDispatcher dispatcher = ((PayloadDispatcherFactory) this.panelProvider).get();
        return new CommandHandler(commandProvider, settings, router, experiments, playerConfig, dispatcher, (CallbackFactory) callbackFactory);
    }
}
