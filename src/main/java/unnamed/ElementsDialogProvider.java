/*
 * Assembles a new ElementsDialogManager on each get from the current activity and fifteen injected
 * providers. Some collaborators are resolved immediately: scheduler, renderer, router, styler,
 * popup factory, account state and actions. Others are handed to ProviderHelper.lazy instead of
 * being called here. Several helpers are constructed fresh from provider references: the view
 * factory, binder, interaction dependencies and default actions. Each provider must be of the
 * concrete type it is cast to; a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;

import java.util.Objects;

public final class ElementsDialogProvider
        implements ComponentFactory {

    private final ComponentProvider activityHolder;

    private final ComponentProvider schedulerSource;

    private final ComponentProvider dependencySource;

    private final ComponentProvider serviceSource;

    private final ComponentProvider loggerFactorySource;

    private final ComponentProvider rendererSource;

    private final ComponentProvider resolverSource;

    private final ComponentProvider viewFactorySource;

    private final ComponentProvider stylerSource;

    private final ComponentProvider popupFactorySource;

    private final ComponentProvider binderSource;

    private final ComponentProvider dependenciesSource;

    private final ComponentProvider accountSource;

    private final ComponentProvider actionsSource;

    private final ComponentProvider optionalSource;

    public ElementsDialogProvider(ComponentProvider activityHolder, ComponentProvider schedulerSource,
                                  ComponentProvider dependencySource, ComponentProvider serviceSource,
                                  ComponentProvider loggerFactorySource, ComponentProvider rendererSource,
                                  ComponentProvider resolverSource, ComponentProvider viewFactorySource,
                                  ComponentProvider stylerSource, ComponentProvider popupFactorySource,
                                  ComponentProvider binderSource, ComponentProvider dependenciesSource,
                                  ComponentProvider accountSource, ComponentProvider actionsSource,
                                  ComponentProvider optionalSource) {
        this.activityHolder = activityHolder;
        this.schedulerSource = schedulerSource;
        this.dependencySource = dependencySource;
        this.serviceSource = serviceSource;
        this.loggerFactorySource = loggerFactorySource;
        this.rendererSource = rendererSource;
        this.resolverSource = resolverSource;
        this.viewFactorySource = viewFactorySource;
        this.stylerSource = stylerSource;
        this.popupFactorySource = popupFactorySource;
        this.binderSource = binderSource;
        this.dependenciesSource = dependenciesSource;
        this.accountSource = accountSource;
        this.actionsSource = actionsSource;
        this.optionalSource = optionalSource;
    }

    @Override
    public final Object get() {

        // The activity must be present; a null instance stops construction with an
        // IllegalStateException before any provider is called.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityHolder).delegate).instance;
        if (activity == null) {
            IllegalStateException exception = new IllegalStateException("Attempted use of the activity when it is null");
            throw exception;
        }

        HostContext scheduler = (HostContext) this.schedulerSource.get();
        ComponentProvider dependencySource = this.dependencySource;
        ComponentProvider serviceSource = this.serviceSource;
        ComponentProvider loggerFactorySource = this.loggerFactorySource;
        // Both dependencies are handed to ProviderHelper.lazy rather than having their providers
        // called here.
        ElementsTransformer lazyDependency = ProviderHelper.lazy(dependencySource);
        ElementsTransformer lazyService = ProviderHelper.lazy(serviceSource);

        // The logger factory provider is taken apart: its flag store is resolved, its value
        // provider's inner provider is called, and its logging provider is handed to
        // ProviderHelper.lazy.
        ElementsLoggerFactory loggerFactory = (ElementsLoggerFactory) loggerFactorySource;
        FlagStore flagStore = (FlagStore) loggerFactory.flagStoreProvider.get();
        Object loggerDependency = ((ProviderWrapper) loggerFactory.valueProvider).provider.get();
        // requireNonNull throws if the value provider yields null, and logger.getClass throws if
        // create returns null.
        ElementsLogger logger = ElementsLoggers.create(flagStore, new LazyHolder(Objects.requireNonNull(loggerDependency)), ProviderHelper.lazy(loggerFactory.loggingProvider));
        logger.getClass();

        DialogRenderer renderer = (DialogRenderer) this.rendererSource.get();
        ComponentProvider resolverSource = this.resolverSource;
        ComponentProvider viewFactorySource = this.viewFactorySource;
        CommandRouter resolver = ((RouterFactory) resolverSource).get();
        // The view factory is built from its provider's three source references, not from that
        // provider's get.
        DialogViewFactoryProvider viewFactoryProvider = (DialogViewFactoryProvider) viewFactorySource;
        ComponentProvider contextSource = viewFactoryProvider.contextSource;
        ComponentProvider inflaterSource = viewFactoryProvider.inflaterSource;
        ComponentProvider styleSource = viewFactoryProvider.styleSource;
        DialogViewFactory viewFactory = new DialogViewFactory(contextSource, inflaterSource, styleSource);

        DialogStyler styler = (DialogStyler) this.stylerSource.get();
        ComponentProvider popupFactorySource = this.popupFactorySource;
        ComponentProvider binderSource = this.binderSource;
        // The binder is likewise built directly from its provider's view and action sources.
        PopupFactory popupFactory = ((PopupFactoryProvider) popupFactorySource).get();
        DialogBinderProvider binderProvider = (DialogBinderProvider) binderSource;
        ComponentProvider viewSource = binderProvider.viewSource;
        ComponentProvider actionSource = binderProvider.actionSource;
        DialogBinder binder = new DialogBinder(viewSource, actionSource);

        // All eight interaction providers are copied, in constructor order, into a new
        // InteractionDependencies.
        InteractionDependenciesFactory dependenciesFactory = (InteractionDependenciesFactory) this.dependenciesSource;
        ComponentProvider environmentProvider = dependenciesFactory.environmentProvider;
        ComponentProvider eventSinkProvider = dependenciesFactory.eventSinkProvider;
        ComponentProvider dispatcherProvider = dependenciesFactory.dispatcherProvider;
        ComponentProvider requestServiceProvider = dependenciesFactory.requestServiceProvider;
        ComponentProvider actionRunnerProvider = dependenciesFactory.actionRunnerProvider;
        ComponentProvider calloutHandlerProvider = dependenciesFactory.calloutHandlerProvider;
        ComponentProvider reporterProvider = dependenciesFactory.reporterProvider;
        ComponentProvider auxiliaryProvider = dependenciesFactory.auxiliaryProvider;
        InteractionDependencies dependencies = new InteractionDependencies(environmentProvider, eventSinkProvider, dispatcherProvider, requestServiceProvider, actionRunnerProvider, calloutHandlerProvider, reporterProvider, auxiliaryProvider);

        AccountState account = (AccountState) this.accountSource.get();

        DialogActionsProvider actionsProvider = (DialogActionsProvider) this.actionsSource;
        // Default actions are assembled from the defaults factory's navigation, router, error
        // handler and action runner providers.
        DefaultActionsFactory defaultsFactory = (DefaultActionsFactory) actionsProvider.defaultsFactory;
        NavigationHandler navigationHandler = ((NavigationHandlerProvider) defaultsFactory.navigationProvider).get();
        CommandRouter defaultResolver = ((RouterFactory) defaultsFactory.resolverProvider).get();
        ErrorHandler errorHandler = ((ErrorHandlerProvider) defaultsFactory.errorHandlerProvider).get();
        ActionRunner actionRunner = ((ActionRunnerProvider) defaultsFactory.runnerProvider).get();
        DefaultDialogActions defaultActions = new DefaultDialogActions(navigationHandler, defaultResolver, errorHandler, actionRunner);
        // Optional.of throws NullPointerException if the override binding returns null.
        DialogActions actions = (DialogActions) Optional.of(((BoundProvider) actionsProvider.overrideBinding).binding.get()).orElse(defaultActions);

        // The optional source's inner provider goes through ProviderHelper.lazy and is always
        // wrapped in a present Optional.
        Optional optional = Optional.of(ProviderHelper.lazy(((BoundProviderWrapper) this.optionalSource).source));

        // Argument order must match the manager's constructor: activity, scheduler, the two lazy
        // dependencies, logger, renderer, router, view factory, styler, popup factory, binder,
        // interaction dependencies, account, actions, optional.
        return new ElementsDialogManager(activity, scheduler, lazyDependency, lazyService, logger, renderer, resolver, viewFactory, styler, popupFactory, binder, dependencies, account, actions,
                optional);
    }
}
