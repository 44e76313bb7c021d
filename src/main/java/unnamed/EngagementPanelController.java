/*
 * Controls the engagement panels: their navigator, store, dispatcher and the state of the panel
 * shown. As the activity's PanelController it opens a panel by its id: the panel's
 * content is the browse page of that id (through the browse service), shown as a browse screen in
 * the panel's view (panel_target) at the bottom of the activity's content; a panel id the server
 * doesn't know opens nothing and is logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.youtube.unplugged.engagementpanel.module.EngagementPanelModule$1;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.services.browse.BrowseService;
import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class EngagementPanelController extends PanelController {
    /** The id of the panel's view (panel_target). */
    private static final int PANEL_TARGET = 2131427553;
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

    /** Where the panel is shown (the activity's content), where its page comes from, and what its items' taps and menus run. */
    public ViewGroup panelHost;
    public BrowseService pages;
    public CommandExecutor commands;
    public MenuActionHandler menus;

    public EngagementPanelController() {
    }

    @Override
    public Context requireContext() {
        return this.activity;
    }

    /** The panel's view, at the bottom of the host, made once. */
    @Override
    public void ensureViewsCreated() {
        if (this.panelHost.findViewById(PANEL_TARGET) == null) {
            FrameLayout panel = new FrameLayout(this.activity);
            panel.setId(PANEL_TARGET);
            this.panelHost.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void open(String panelId) {
        this.currentPanelId = panelId;
        this.pages.browse(BrowseRequest.of(panelId), new ServiceListener() {
            @Override
            public void onResponse(Object response) {
                ProtoPayloadHolder payload = ((BrowseResponseModel) response).response.f;
                if (payload != null && payload.b == 133553674 && panelId.equals(currentPanelId)) {
                    show((BrowseRenderer) payload.c);
                }
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                Log.w("EngagementPanel", "panel " + panelId + " not opened: " + error);
            }
        });
    }

    /** The panel opens in one size only. */
    @Override
    public void openExpanded(String panelId) {
        open(panelId);
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public void applyBottomInset(int bottom) {
        ensureViewsCreated();
        this.panelHost.findViewById(PANEL_TARGET).setPadding(0, 0, 0, bottom);
    }

    /** Every open-panel command opens through this controller. */
    @Override
    public boolean interceptOpen(OpenPanelCommand command) {
        return false;
    }

    @Override
    public void applyMode(PanelMode mode, PanelContent content) {
        this.currentContent = content;
    }

    /** Shows the page's sections in the panel's view. */
    private void show(BrowseRenderer renderer) {
        ensureViewsCreated();
        BrowseFragment page = new BrowseFragment();
        page.renderer = renderer;
        page.commands = this.commands;
        page.menus = this.menus;
        ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction().replace(PANEL_TARGET, page).commitAllowingStateLoss();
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
