/*
 * Controls the engagement panels: their navigator, store, dispatcher and the state of the panel
 * shown.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.youtube.unplugged.engagementpanel.module.EngagementPanelModule$1;

public final class EngagementPanelController {
    public boolean accessibilityLayerEnabled;
    public Object currentPanelId;
    public java.util.Optional dispatcherOverride;
    public ExperimentState featureFlags;
    public LifecycleOwner lifecycleOwner;
    public LifecycleOwner lifecycleProvider;
    public PanelModeTracker modeTracker;
    public EngagementPanelNavigator navigator;
    public FlagStore paddingOverride;
    public PanelEventDispatcher panelDispatcher;
    public EngagementPanelState panelState;
    public java.util.Optional panelStore;
    public Object savedStateUuid;
    public ConfigState state;
    public java.util.Optional storeHolder;
    public boolean suppressBringToFront;

    /** What EngagementPanelProvider makes it with (none of it is read yet). */
    public Activity activity;
    public EngagementPanelModule$1 module;
    public ComponentProvider idProvider;
    public ElementsTransformer lazyContext;
    public PanelHelper panelHelper;
    public PanelStateStore stateStore;
    public PanelStyle panelStyle;
    public PaletteFactory paletteFactory;
    public PanelAnimator animator;
    public PanelExecutor executor;
    public InteractionLoggingHelper loggingHelper;
    public PanelLayoutConfig layoutConfig;
    public PanelCommandHandler commandHandler;
    public PanelTransitionController transitionController;
    public PanelCoordinator coordinator;
    public PanelHeaderBinder headerBinder;
    public PanelTabsController tabsController;
    public ContentBinder contentBinder;
    public ElementsLogger runtimeLogger;
    public ElementsHost host;
    public ComponentProvider overlayProvider;
    public ElementsBinder elementsBinder;
    public ElementsCommandResolver commandResolver;
    public ElementsImageLoader imageLoader;
    public ElementsEventBus eventBus;

    public EngagementPanelController() {
    }

    public EngagementPanelController(Activity activity, EngagementPanelModule$1 module, ComponentProvider idProvider, ElementsTransformer lazyContext, PanelHelper panelHelper, PanelStateStore stateStore, PanelStyle panelStyle, PaletteFactory paletteFactory, PanelAnimator animator, PanelExecutor executor, InteractionLoggingHelper loggingHelper, PanelLayoutConfig layoutConfig, PanelCommandHandler commandHandler, PanelTransitionController transitionController, PanelCoordinator coordinator, PanelHeaderBinder headerBinder, PanelTabsController tabsController, ContentBinder contentBinder, ElementsLogger runtimeLogger, ElementsHost host, ComponentProvider overlayProvider, ElementsBinder elementsBinder, ElementsCommandResolver commandResolver, ElementsImageLoader imageLoader, ElementsEventBus eventBus) {
        this.activity = activity;
        this.module = module;
        this.idProvider = idProvider;
        this.lazyContext = lazyContext;
        this.panelHelper = panelHelper;
        this.stateStore = stateStore;
        this.panelStyle = panelStyle;
        this.paletteFactory = paletteFactory;
        this.animator = animator;
        this.executor = executor;
        this.loggingHelper = loggingHelper;
        this.layoutConfig = layoutConfig;
        this.commandHandler = commandHandler;
        this.transitionController = transitionController;
        this.coordinator = coordinator;
        this.headerBinder = headerBinder;
        this.tabsController = tabsController;
        this.contentBinder = contentBinder;
        this.runtimeLogger = runtimeLogger;
        this.host = host;
        this.overlayProvider = overlayProvider;
        this.elementsBinder = elementsBinder;
        this.commandResolver = commandResolver;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
    }
}
