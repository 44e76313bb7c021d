/*
 * Renders an element payload into a cached ElementHostView. getView creates that view once,
 * picking a layout-aware RenderContext when experiment flag 45668007 is on. bindElement builds a
 * render context, a section callback, an ElementsConfig and a ConversionContext from the injected
 * dependencies. It then has the ElementsFactory create a component from the payload bytes and
 * mounts it as a ComponentTree. onRecycled undoes a bind by unmounting the view, disposing the
 * bind's DisposableGroup and detaching the callback. The cached view, current group, callback and
 * the registry name and provider references persist across these calls.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import java.util.Collections;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class ElementPresenter implements Presenter {

    private final Context context;

    /**
     * Set from a BlockRegistryHolder found in the bind extras and never cleared, so a bind whose
     * extras lack one reuses the name from an earlier bind.
     */
    public final AtomicReference registryName = new AtomicReference<>();

    /**
     * Filled at most once, by a compare-and-set from null while flag 45679816 is on; once set it
     * keeps that provider.
     */
    public final AtomicReference blockRegistryProvider = new AtomicReference<>();

    /**
     * Advanced by every bind and every recycle.
     */
    private final AtomicLong generation = new AtomicLong(0L);

    private final ComponentContext environment;

    private final InteractionDependencies componentDependencies;

    private final PresenterSettings settings;

    private final ConverterConfig elementsContext;

    private final Provider blockRegistryProviderSupplier;

    /**
     * Section callback made on each bind and passed in the ElementsConfig; onRecycled clears its
     * target and drops it.
     */
    private ElementCallback callback;

    /**
     * Created lazily by getView and kept across recycles, so the same host is reused.
     */
    private ElementHostView view;

    /**
     * Owns the current bind's disposables; replaced on each bind and disposed on the next bind or
     * on recycle.
     */
    private DisposableGroup disposable;

    private final ExperimentFlags flags;

    public ElementPresenter(Context context, ComponentContext ebDependency, PresenterSettingsProvider settingsProvider,
                                                        InteractionDependencies rootComponentContext, ConverterConfig configuration,
                                                        ExperimentFlags flags, Provider blockRegistryProviderSupplier) {
        this.context = context;
        int libraryMarker = ElementsLibrary.initMarker;

        new Handler(Looper.getMainLooper());

        this.environment = ebDependency;

        this.settings = settingsProvider.getSettings();

        this.componentDependencies = rootComponentContext;

        this.elementsContext = configuration;

        this.flags = flags;

        this.blockRegistryProviderSupplier = blockRegistryProviderSupplier;

    }

    @Override
    public final View getView() {
        ExperimentFlags flagsHolder = this.flags;
        if (flagsHolder.offset + 245 >= 0) {
            boolean defaultValue = FlagState.current.enabled;
        }
        boolean enabledByDefault = FlagState.current.enabled;
        ConfigSource configSource = flagsHolder.configSource;
        RenderContext conversionContext;
        // With no config source the flag counts as off and the plain default context is used.
        if (configSource != null) {
            // Experiment flag 45668007 decides whether the view gets a layout-aware context.
            ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45668007L);
            // The flag counts as on only when the value exists, holds case 1 and that value is
            // true.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                Context elementPresenterContext = this.context;
                LayoutConfig defaultLayout = this.elementsContext.getDefaultLayout();

                LayoutHandler layoutHandler = new LayoutHandler(defaultLayout);

                conversionContext = new RenderContext(elementPresenterContext, "ElementPresenter", layoutHandler, null);
            } else {
                conversionContext = null;
            }
        } else {
            conversionContext = null;
        }

        // The flag only matters on the first call: once a view exists it is returned as is,
        // whatever the flag says now.
        ElementHostView view = this.view;
        if (view == null) {
            if (conversionContext == null) {
                Context contextTemp = this.context;
                // Default context built from the presenter's context alone, with no name, layout
                // handler or services.
                RenderContext defaultContext = new RenderContext(contextTemp, null, null, null);

                boolean debugEnabled = DebugFlags.instance.enabled;
                this.view = new ElementHostView(defaultContext);

                view = this.view;
            } else {
                boolean debugEnabled = DebugFlags.instance.enabled;
                view = new ElementHostView(conversionContext);
                this.view = view;
            }
        }

        return view;
    }

    @Override
    public final void onRecycled(RecycleContext recycleContext) {
        this.generation.getAndIncrement();

        ElementHostView view = this.view;
        if (view != null) {

            // Tear-down runs in this order: unmount the mounted items, detach the mount delegate,
            // empty the previous bounds, drop the component tree, then clear the tag that
            // bindElement set. The view object itself is kept for the next bind.
            view.unmountAllItems();
            view.getMountDelegateTarget().detach();

            // The previous mount bounds are emptied, so no size from the old item is carried over
            // (the served Litho view keeps no measure specs of its own to reset).
            view.getPreviousMountBounds().setEmpty();

            view.setComponentTree(null, true);

            view.setTag(2131428241, null);
        }

        DisposableGroup disposableTemp = this.disposable;
        if (disposableTemp != null) {
            // This is the group that bindElement passed to createFromBytes.
            disposableTemp.dispose();

            this.disposable = null;
        }

        ElementCallback callbackTemp = this.callback;
        if (callbackTemp != null) {
            // Clearing target unhooks a callback that an earlier ElementsConfig may still
            // reference.
            callbackTemp.target = null;
        }

        this.callback = null;

    }

    @Override
    public final void onBind(PresentContext presentContext, Object viewData) {
        // viewData must be an ElementSource; anything else fails the cast.
        bindElement(presentContext, (ElementSource) viewData);
    }

    /**
     * Each bind starts fresh: the old disposables are disposed, a new group and callback are made,
     * and a new ComponentTree replaces the view's current one. The method returns only after
     * mounting. If the environment or reporter provider has no delegate, it ends in
     * IllegalStateException.
     */
    public final void bindElement(PresentContext presentContext, ElementSource viewData) {
        this.generation.getAndIncrement();

        ExtrasMap extras = presentContext.extras;
        View view = this.getView();
        // Layout params are applied only when the extras hold a ViewGroup.LayoutParams under this
        // key; otherwise the view keeps its current ones.
        Object layoutParamsHolder = extras.get("ElementPresenter#LAYOUT_PARAMS");
        if (layoutParamsHolder instanceof ViewGroup.LayoutParams) {
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) layoutParamsHolder;
            view.setLayoutParams(layoutParams);
        }
        Map tags = presentContext.tags;
        // Null tags are stored as an empty map, so after a bind the view tag is always a map.
        Map tagMap = tags == null ? Collections.EMPTY_MAP : tags;
        view.setTag(2131428241, tagMap);
        Object blockRegistryHolder = extras.get("blockRegistry");
        if (blockRegistryHolder instanceof BlockRegistryHolder) {
            BlockRegistryHolder blockRegistry = (BlockRegistryHolder) blockRegistryHolder;
            this.registryName.set(blockRegistry.getName());
        }
        DisposableGroup disposableTemp = this.disposable;
        if (disposableTemp != null) {
            disposableTemp.dispose();
        }

        // The new group is created before the render context so that exposeDisposables can put
        // this bind's group into the scoped services.
        DisposableGroup disposables = this.disposable = new DisposableGroup(0);

        View hostView = this.getView();

        boolean isItem = viewData instanceof ItemWrapper;
        ItemWrapper item;
        if (isItem) {
            item = (ItemWrapper) viewData;
        } else {
            item = null;
        }
        // settings must be a PresenterSettingsImpl; another implementation fails this cast.
        PresenterSettingsImpl settings = (PresenterSettingsImpl) this.settings;
        boolean exposeDisposables = settings.exposeDisposables;

        RenderContext renderContext;
        createContext: {
            // When disposables are not exposed and the data is not an ItemWrapper, the host view's
            // own component context is reused. Otherwise a new RenderContext carries a
            // ScopedServices map holding the DisposableGroup, the item's scope, or both. With flag
            // 45668007 on, it also gets an ElementId from the config version and a layout handler.
            if (!exposeDisposables && item == null) {
                renderContext = ((ElementHostView) hostView).componentContext;
            } else {
                ScopedServices services = new ScopedServices();
                if (exposeDisposables) {
                    DisposableGroup currentDisposable = this.disposable;
                    services.entries.put(DisposableGroup.class, currentDisposable);
                }
                if (item != null) {
                    services.entries.put(ItemScope.class, item.getScope());
                }

                ExperimentFlags flagsHolder = this.flags;
                if (flagsHolder.offset + 245 >= 0) {
                    boolean defaultValue = FlagState.current.enabled;
                }
                boolean enabledByDefault = FlagState.current.enabled;
                ConfigSource configSource = flagsHolder.configSource;
                if (configSource != null) {
                    ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45668007L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        ConverterConfig config = this.elementsContext;
                        ElementId elementId = new ElementId(String.valueOf(config.getVersion()));
                        services.entries.put(ElementId.class, elementId);
                        Context contextTemp = this.context;
                        LayoutConfig defaultLayout = config.getDefaultLayout();
                        LayoutHandler layoutHandler = new LayoutHandler(defaultLayout);

                        renderContext = new RenderContext(contextTemp, "ElementPresenter", layoutHandler, services);
                        break createContext;
                    }
                }
                Context contextTemp2 = this.context;
                renderContext = new RenderContext(contextTemp2, null, null, services);
            }
        }
        // An endpoint stored in the tags under the endpoint key wins; with no such tag, the bound
        // data itself is the endpoint.
        Map endpointTags = presentContext.tags;
        if (endpointTags == null) {
            endpointTags = Collections.EMPTY_MAP;
        }

        Object endpoint;
        if (endpointTags != null) {
            endpoint = endpointTags.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        } else {
            endpoint = null;
        }
        if (endpoint == null) {
            endpoint = viewData;
        }

        Object sectionListController = extras.get("sectionListController");
        // A sectionListController in the extras is wrapped with its key into a CodecSetImpl;
        // without one, controllers stays null.
        Optional optional = Optional.ofNullable(sectionListController == null ? null : sectionListController);
        if (true == optional.isPresent()) {
            Object[] controllerEntries = {"sectionListController", optional.get()};
            optional = Optional.ofNullable(new CodecSetImpl(null, controllerEntries, 1));
        }
        CodecSet controllers = (CodecSet) optional.orElse(null);
        EndpointContext endpointContext = new EndpointContext(endpoint, null, null);
        SectionContext sectionContext = new SectionContext(controllers, endpointContext);
        this.callback = new ElementCallback(sectionContext);

        ElementsFactory elementsFactory = this.environment.factory;
        ElementsConfigBuilder configBuilder = ElementsConfig.builder(new ElementsFactoryProvider(elementsFactory));
        float scale = settings.scaleFactor;
        RenderOptionsBuilder optionsBuilder = RenderOptions.builder();

        RenderOptionsBuilderImpl optionsBuilderImpl = (RenderOptionsBuilderImpl) optionsBuilder;
        optionsBuilderImpl.scale = scale;
        optionsBuilderImpl.optionBits |= 2;
        RenderOptions renderOptions = optionsBuilder.build();

        ElementsConfigBuilderImpl configBuilderImpl = (ElementsConfigBuilderImpl) configBuilder;
        configBuilderImpl.renderOptions = renderOptions;
        configBuilderImpl.legacyVisible = false;
        configBuilderImpl.flags |= 1;
        Object[] callbacks = {this.callback};
        // The loop checks the single callback and throws NullPointerException naming its index if
        // it is null.
        for (int index = 0; index <= 0; index++) {
            if (callbacks[index] == null) {
                String message = StringHelpers.concat(index, "at index ");
                throw new NullPointerException(message);
            }
        }
        configBuilderImpl.callbacks = new ArrayWrapper(callbacks, 1);
        InteractionLogger interactionLogger = presentContext.interactionLogger;
        VisualElementContainer parentNode = presentContext.parentNode;
        ExtensionPayloadData entry;
        if (isItem) {
            entry = ((ItemWrapper) viewData).entry;
        } else {
            entry = null;
        }
        // An impression parent is built from the item's tag bytes only when the caller gave no
        // parent node, bit 8 of bitField0 is set and the tag is non-empty. For example, bitField0
        // 0x9 with a 12-byte tag qualifies, while 0x1 does not.
        if (parentNode == null && entry != null && (entry.bitField0 & 8) != 0 && entry.tag.size() > 0) {
            ProtoBytes loggingData = entry.tag;
            parentNode = new ImpressionEvent(loggingData, null);
        }
        InteractionDependencies dependencies = this.componentDependencies;
        ComponentProvider environmentDelegate = ((ProviderHolder2) dependencies.environmentProvider).delegate;
        // A missing environment delegate skips the whole block and reaches the
        // IllegalStateException at the end.
        if (environmentDelegate != null) {
            InteractionEnvironment localEnvironment = (InteractionEnvironment) environmentDelegate.get();

            // Throws NullPointerException here if the present context carries no interaction
            // logger.
            interactionLogger.getClass();
            Provider eventSinkSource = dependencies.eventSinkProvider;
            Provider dispatcherSource = dependencies.dispatcherProvider;
            Provider requestServiceSource = dependencies.requestServiceProvider;
            Provider actionRunnerSource = dependencies.actionRunnerProvider;
            EventSink eventSink = ((EventSinkProvider) eventSinkSource).get();
            Object dispatcher = dispatcherSource.get();
            RequestService requestService = ((RequestServiceProvider) requestServiceSource).get();
            ((ActionRunnerProvider) actionRunnerSource).get();

            Provider calloutHandlerSource = dependencies.calloutHandlerProvider;
            Provider reporterSource = dependencies.reporterProvider;
            CalloutHandler calloutHandler = ((CalloutHandlerProvider) calloutHandlerSource).get();
            ComponentProvider reporterDelegate = ((ProviderHolder2) reporterSource).delegate;
            if (reporterDelegate != null) {
                InteractionReporter reporter = (InteractionReporter) reporterDelegate.get();

                reporter.getClass();
                CommandDispatcher commandDispatcher = (CommandDispatcher) dispatcher;

                // The handler combines the resolved services with this bind's logger and parent
                // node.
                configBuilderImpl.interactionHandler = new ElementInteractionHandler(eventSink, commandDispatcher, requestService, calloutHandler, reporter, interactionLogger, null, parentNode);

                ExperimentFlags registryFlags = this.flags;
                if (registryFlags.offset + 270 >= 0) {
                    boolean registryDefaultValue = FlagState.current.enabled;
                }
                boolean registryEnabledByDefault = FlagState.current.enabled;
                ConfigSource registryConfigSource = registryFlags.configSource;
                if (registryConfigSource != null) {
                    // Experiment flag 45679816 supplies a block registry provider when none was set.
                    ExperimentConfig registryConfig = registryConfigSource.getConfig().experimentConfig;
                    if (registryConfig == null) {
                        registryConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue registryFlag = (ConfigValue) Collections.unmodifiableMap(registryConfig.values).get(45679816L);
                    if (registryFlag != null && registryFlag.valueCase == 1 && (Boolean) registryFlag.value) {
                        AtomicReference registryReference = this.blockRegistryProvider;
                        BlockRegistryProvider suppliedProvider = (BlockRegistryProvider) this.blockRegistryProviderSupplier.get();
                        // Loops until the reference holds a value. It is set to this provider only
                        // if still null, so the first provider stored is kept, though the supplier
                        // is still called on every flagged bind.
                        while (!registryReference.compareAndSet(null, suppliedProvider) && registryReference.get() == null) {
                        }
                    }
                }
                ImmutableArrayListBuilder bindings = configBuilder.pool;
                ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
                configBuilderImpl.codecSet = CodecSetImpl.create(bindings.a, bindings.b, bindings);
                ElementsConfig elementsConfig = configBuilder.build();

                ConversionContextBuilderImpl contextBuilderImpl = (ConversionContextBuilderImpl) contextBuilder;
                contextBuilderImpl.elementsConfig = elementsConfig;
                View currentView = this.getView();
                // The host is held weakly, so the conversion context does not by itself keep the
                // view alive.
                contextBuilderImpl.weakHost = new WeakReference<>(currentView);
                // Reads the registry name and provider as left by this and earlier binds.
                contextBuilderImpl.blockRegistryName = (String) this.registryName.get();
                BlockRegistryProvider registryProvider = (BlockRegistryProvider) this.blockRegistryProvider.get();
                contextBuilderImpl.blockRegistry = registryProvider == null ? null : new BlockRegistryAdapter(registryProvider);
                ConverterConfig elementsContext = this.elementsContext;
                // The config child is chosen by the config's own version.
                contextBuilderImpl.config = elementsContext.getChild(elementsContext.getVersion());
                ConversionContext conversionContext = contextBuilder.build();
                ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;

                // Because elementsConfig was set above, this throws whenever any other override
                // was also set on the built context.
                if (conversionContextImpl.elementsConfig != null && conversionContextImpl.overridesSet) {
                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                }
                InteractionLogger bindLogger = presentContext.interactionLogger;
                InteractionLoggerWrapper loggerWrapper = new InteractionLoggerWrapper(bindLogger);
                // The component is built from the payload bytes; the DisposableGroup passed in is
                // the one the next bind or recycle disposes.
                ElementComponent component = elementsFactory.createFromBytes(renderContext, conversionContext, viewData.getBytes(), loggerWrapper, disposables);

                ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
                treeBuilder.root = component;
                // The tree gets no handler, and incremental mount and visibility processing are
                // off.
                treeBuilder.handler = null;
                treeBuilder.incrementalMount = false;
                treeBuilder.visibilityProcessing = false;
                ComponentTree tree = treeBuilder.build();

                ((ElementHostView) view).setComponentTree(tree, true);
                return;
            }
        }

        // Reached only when the environment or reporter provider has no delegate.
        throw new IllegalStateException();
    }
}
