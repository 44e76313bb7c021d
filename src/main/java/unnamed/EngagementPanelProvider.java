/*
 * Assembles a new EngagementPanelController on each get() call from all twenty-five injected
 * providers, passing on resolved values plus a few providers that stay unresolved. The activity is
 * read first and must be present. Two optional delegates, the panel state store and the tabs
 * source, must also be present, or the call ends in an IllegalStateException. Most providers are
 * cast to concrete factory types and their inner sources are read directly. A provider wired with
 * a different type therefore fails with ClassCastException when get() runs, not at construction.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.engagementpanel.module.EngagementPanelModule$1;

import java.util.Optional;

import java.util.Objects;

public final class EngagementPanelProvider implements Factory {
    /**
     * Field names do not describe what each provider supplies. get() casts configProvider to a
     * PanelCommandFactory, footerProvider to a ContentBinderFactory and schedulerProvider to an
     * ElementsBinderFactory, so check get() before relying on a name.
     */
    private final ComponentProvider activityProvider;
    private final ComponentProvider contextProvider;
    private final ComponentProvider panelEntryProvider;
    private final ComponentProvider overlayProvider;
    private final ComponentProvider viewModelProvider;
    private final ComponentProvider repositoryProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider headerProvider;
    private final ComponentProvider componentProvider;
    private final ComponentProvider trackerProvider;
    private final ComponentProvider loggerProvider;
    private final ComponentProvider commandProvider;
    private final ComponentProvider listenerProvider;
    private final ComponentProvider dispatcherProvider;
    private final ComponentProvider bindingProvider;
    private final ComponentProvider configProvider;
    private final ComponentProvider stateProvider;
    private final ComponentProvider contextHolder;
    private final ComponentProvider adapterProvider;
    private final ComponentProvider footerProvider;
    private final ComponentProvider idProvider;
    private final ComponentProvider rendererProvider;
    private final ComponentProvider animatorProvider;
    private final ComponentProvider eventBusProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Each is stored in the
     * field of the same name, so a caller must follow this parameter list, not the field list.
     */
    public EngagementPanelProvider(ComponentProvider activityProvider, ComponentProvider contextHolder,
            ComponentProvider idProvider, ComponentProvider contextProvider,
            ComponentProvider panelEntryProvider, ComponentProvider commandProvider,
            ComponentProvider viewModelProvider, ComponentProvider componentProvider,
            ComponentProvider dispatcherProvider, ComponentProvider loggerProvider,
            ComponentProvider trackerProvider, ComponentProvider stateProvider,
            ComponentProvider configProvider, ComponentProvider listenerProvider,
            ComponentProvider rendererProvider, ComponentProvider adapterProvider,
            ComponentProvider headerProvider, ComponentProvider footerProvider,
            ComponentProvider bindingProvider, ComponentProvider animatorProvider,
            ComponentProvider overlayProvider, ComponentProvider schedulerProvider,
            ComponentProvider executorProvider, ComponentProvider repositoryProvider,
            ComponentProvider eventBusProvider) {
        this.activityProvider = activityProvider;
        this.contextHolder = contextHolder;
        this.idProvider = idProvider;
        this.contextProvider = contextProvider;
        this.panelEntryProvider = panelEntryProvider;
        this.commandProvider = commandProvider;
        this.viewModelProvider = viewModelProvider;
        this.componentProvider = componentProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
        this.rendererProvider = rendererProvider;
        this.adapterProvider = adapterProvider;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.bindingProvider = bindingProvider;
        this.animatorProvider = animatorProvider;
        this.overlayProvider = overlayProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Nothing is cached. The module, PanelHelper, PaletteFactory, command handler, content binder,
     * both hosts and the controller are created anew on every call.
     */
    @Override
    public final Object get() {
        // The activity sits two holders deep. A null instance stops construction here, before any
        // other provider is resolved.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityProvider).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        javax.inject.Provider contextSource = ((ProviderHolder) this.contextHolder).provider;
        EngagementPanelModule$1 module = new EngagementPanelModule$1();
        ComponentProvider idProvider = this.idProvider;
        ComponentProvider contextProvider = this.contextProvider;
        ComponentProvider panelEntryProvider = this.panelEntryProvider;
        // The context provider is wrapped by ProviderHelper.lazy instead of being resolved here,
        // while idProvider is passed on as a raw provider.
        ElementsTransformer lazyContext = ProviderHelper.lazy(contextProvider);
        ComponentProvider helperSource = ((PanelHelperFactory) panelEntryProvider).provider;
        PanelHelper panelHelper = new PanelHelper(helperSource);
        // A null delegate skips the whole build and falls through to the message-less
        // IllegalStateException at the end, after the module and PanelHelper have already been
        // created.
        ComponentProvider stateStoreSource = ((ProviderHolder2) this.commandProvider).delegate;
        if (stateStoreSource != null) {
            PanelStateStore stateStore = (PanelStateStore) stateStoreSource.get();
            PanelStyle panelStyle = (PanelStyle) this.viewModelProvider.get();
            // The palette is read through three nested holders, then wrapped in a PaletteHolder
            // and a PaletteFactory.
            Palette palette = ((PaletteProvider) ((PaletteModule) ((PaletteComponent) this.componentProvider).module).provider).get();
            PaletteHolder paletteHolder = new PaletteHolder(palette);
            PaletteFactory paletteFactory = new PaletteFactory(paletteHolder);
            PanelAnimator animator = (PanelAnimator) this.dispatcherProvider.get();
            PanelExecutor executor = ((PanelExecutorProvider) this.loggerProvider).get();
            // The helper factory is taken from an OptionalProvider's instance field with no null
            // check, so an empty instance fails here with NullPointerException on get().
            InteractionLoggingHelper loggingHelper = ((InteractionLoggingHelperFactory) ((OptionalProvider) ((LoggingHelperModule) this.trackerProvider).provider).instance).get();
            PanelLayoutConfig layoutConfig = (PanelLayoutConfig) this.stateProvider.get();
            PanelCommandFactory commandFactory = (PanelCommandFactory) this.configProvider;
            ComponentProvider commandContext = commandFactory.contextSource;
            ComponentProvider commandLogger = commandFactory.loggerSource;
            ComponentProvider commandNavigator = commandFactory.navigatorSource;
            ComponentProvider commandResolver = commandFactory.resolverSource;
            ComponentProvider commandDispatcher = commandFactory.dispatcherSource;
            // Only the dispatcher source is null-checked. Objects.requireNonNull throws
            // NullPointerException when the command factory has none, and the other five sources
            // are passed through as they are.
            InstanceProvider dispatcherInstance = new InstanceProvider(Objects.requireNonNull(commandDispatcher));
            ComponentProvider commandState = commandFactory.stateSource;
            PanelCommandHandler commandHandler = new PanelCommandHandler(commandContext, commandLogger, commandNavigator,
                    commandResolver, dispatcherInstance, commandState);
            PanelTransitionController transitionController = (PanelTransitionController) this.listenerProvider.get();
            PanelCoordinator coordinator = (PanelCoordinator) this.rendererProvider.get();
            PanelHeaderBinder headerBinder = (PanelHeaderBinder) this.adapterProvider.get();
            // This is the second required delegate. Without a tabs source the call reaches the
            // final IllegalStateException, as it does for a missing state store.
            ComponentProvider tabsSource = ((ProviderHolder2) this.headerProvider).delegate;
            if (tabsSource != null) {
                PanelTabsController tabsController = (PanelTabsController) tabsSource.get();
                ContentBinderFactory binderFactory = (ContentBinderFactory) this.footerProvider;
                // The content binder combines the footer factory's three sources: a lazy binder
                // source, account info, and a renderer cache wrapped in RendererCacheHolder.
                ElementsTransformer lazyBinderSource = ProviderHelper.lazy(binderFactory.lazySource);
                AccountInfo accountInfo = ((AccountInfoProvider) binderFactory.accountInfoSource).get();
                RendererCache rendererCache = (RendererCache) ((RendererCacheFactory) binderFactory.cacheSource).provider.get();
                RendererCacheHolder cacheHolder = new RendererCacheHolder(rendererCache);
                ContentBinder contentBinder = new ContentBinder(lazyBinderSource, accountInfo, cacheHolder);
                ElementsLogger runtime = (ElementsLogger) ((ElementsRuntimeProvider) this.bindingProvider).get();
                ElementsHostFactory hostFactory = (ElementsHostFactory) this.animatorProvider;
                // Host resolution builds a DefaultElementsHost from four values of the default
                // factory. It then wraps the override holder's provided value in Optional.of and
                // gives that default to orElse.
                DefaultElementsHostFactory defaultHostFactory = (DefaultElementsHostFactory) hostFactory.defaultHostFactory;
                ElementsStyle style = ((ElementsStyleProvider) defaultHostFactory.styleSource).get();
                ElementsResources resources = ((ElementsResourcesProvider) defaultHostFactory.resourcesSource).get();
                ElementsConfig config = ((ElementsConfigProvider) defaultHostFactory.configSource).get();
                ElementsLogger logger = ((ElementsLoggerProvider) defaultHostFactory.loggerSource).get();
                DefaultElementsHost defaultHost = new DefaultElementsHost(style, resources, config, logger);
                ElementsHost host = (ElementsHost) Optional.of(((OverrideHostHolder) hostFactory.overrideHost).provider.get()).orElse(defaultHost);
                // The overlay provider goes to the controller unresolved, like idProvider.
                ComponentProvider overlayProvider = this.overlayProvider;
                // The binder factory repeats the same host resolution on its own host factory.
                // This second host is therefore built separately from the one above, then combined
                // with a lazy binder source and resources.
                ElementsBinderFactory elementsBinderFactory = (ElementsBinderFactory) this.schedulerProvider;
                ElementsHostFactory binderHostFactory = (ElementsHostFactory) elementsBinderFactory.hostFactory;
                DefaultElementsHostFactory binderDefaultFactory = (DefaultElementsHostFactory) binderHostFactory.defaultHostFactory;
                ElementsStyle binderStyle = ((ElementsStyleProvider) binderDefaultFactory.styleSource).get();
                ElementsResources binderResources = ((ElementsResourcesProvider) binderDefaultFactory.resourcesSource).get();
                ElementsConfig binderConfig = ((ElementsConfigProvider) binderDefaultFactory.configSource).get();
                ElementsLogger binderLogger = ((ElementsLoggerProvider) binderDefaultFactory.loggerSource).get();
                DefaultElementsHost binderDefaultHost = new DefaultElementsHost(binderStyle, binderResources, binderConfig, binderLogger);
                ElementsHost binderHost = (ElementsHost) Optional.of(((OverrideHostHolder) binderHostFactory.overrideHost).provider.get()).orElse(binderDefaultHost);
                ElementsTransformer lazyBinder = ProviderHelper.lazy(elementsBinderFactory.binderSource);
                ElementsResources elementsResources = ((ElementsResourcesProvider) elementsBinderFactory.resourcesSource).get();
                ElementsBinder elementsBinder = new ElementsBinder(binderHost, lazyBinder, elementsResources);
                ElementsCommandResolver commandResolverInstance = ((ElementsCommandResolverProvider) this.executorProvider).get();
                ElementsImageLoader imageLoader = ((ElementsImageLoaderProvider) this.repositoryProvider).get();
                ElementsEventBus eventBus = ((ElementsEventBusProvider) this.eventBusProvider).get();
                // Argument order must follow the controller constructor. Neighbouring arguments
                // such as idProvider and overlayProvider share a type, so a swap can still
                // compile.
                return new EngagementPanelController(activity, module, idProvider, lazyContext, panelHelper, stateStore,
                        panelStyle, paletteFactory, animator, executor, loggingHelper, layoutConfig, commandHandler,
                        transitionController, coordinator, headerBinder, tabsController, contentBinder, runtime, host,
                        overlayProvider, elementsBinder, commandResolverInstance, imageLoader, eventBus);
            }
        }
        // Reached only when the state store or tabs delegate is null; the exception carries no
        // message.
        throw new IllegalStateException();
    }
}
