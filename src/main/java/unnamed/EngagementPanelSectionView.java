/*
 * Builds and runs the scrolling list for one panel section. A RecyclerView sits inside a
 * SwipeRefreshLayout, which is optionally wrapped in a FrameLayout that also holds a gradient
 * overlay and a badge overlay. Views and the section list controller are created lazily by
 * ensureViews, which getContentView and onResume call. Data enters through bindData, which always
 * stores the section in model and modelFlag. When the controller already exists, bindData pushes
 * the section into it at once; otherwise ensureViews replays the stored section after creating the
 * controller, so the two calls may come in either order. Several branches depend on boolean
 * experiment values read from the flag objects' config providers. A value counts as on only when
 * it is present, has valueCase 1 and holds true. onDestroyView tears down the controller, the
 * sticky header helper and the overlay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class EngagementPanelSectionView extends EngagementPanelContent implements SectionListHost {
    public final ElementsTransformer cardRenderer;
    private final ElementConverter converter;
    /**
     * Stored by bindData only while one experiment value is on, and handed to the controller when
     * ensureViews creates it. With that value on, a non-null target makes bindData and ensureViews
     * update only the panel header for an unchanged section. getEngagementPanel returns it when
     * there is no controller.
     */
    private PanelTarget panelTarget;
    private final DependencyInjector dependencyInjector;
    /**
     * Passed to the controller at creation and set as the logger of the RenderContext used to
     * render the badge overlay.
     */
    public final InteractionLogger sectionState;
    private final AdapterFactory adapterFactory;
    private final PanelModel panelModel;
    private final PanelLoadingState loadingState;
    /**
     * Null until ensureViews runs. Most methods check it and do nothing while it is null.
     */
    public RecyclerView recyclerView;
    private final BadgeFlags statsTracker;
    private final PanelFlags experimentFlags;
    private final ListFlags experimentFlagsSource;
    /**
     * Non-null only while the bound section's content case is 153515154 and a content container
     * exists. Each bind or view build either keeps it or releases it and sets it to null.
     */
    StickyHeaderHelper stickyHeaderHelper;
    public final CommandExecutor impressionLogger;
    public final ViewportTracker viewportTracker;
    /**
     * Parent of recyclerView. It is the root returned by getContentView when no content container
     * is used.
     */
    private SwipeRefreshLayout refreshLayout;
    private final InlineElementRenderer inlineRenderer;
    /**
     * Shared gradient view helper. It is attached to contentContainer only for skippable panels
     * and hidden otherwise.
     */
    private final GradientOverlay gradientOverlay;
    /**
     * Badge view currently in contentContainer, or null. addOverlayView always removes the old one
     * first, so there is at most one.
     */
    private View overlayView;
    /**
     * Tracks whether overlayView is currently shown, so updateOverlayVisibility changes visibility
     * only when the state flips.
     */
    private boolean overlayVisible;
    /**
     * Created once on first use and then reused. It is added to the list's ab collection when a
     * badge is attached and removed with the badge.
     */
    private ListScrollListener scrollListener;
    /**
     * Fixed in the constructor. When true, ensureViews must produce contentContainer, or
     * getContentView throws.
     */
    private final boolean useContentContainer;
    /**
     * FrameLayout that wraps refreshLayout and hosts the gradient and badge overlays. It exists
     * only when useContentContainer is true.
     */
    private FrameLayout contentContainer;
    public final PanelViewFactory viewFactory;
    private final Context context;
    private final PanelLayoutConfig layoutConfig;
    private final ListItemListenerFactory listenerFactory;
    /**
     * Item animator used instead of the list's current one when one experiment value is on. Change
     * animations are switched off before it is handed to the list.
     */
    private final PanelItemAnimator scrollBehavior;
    /**
     * Event stream that bindSection waits on before it runs the scroll action.
     */
    public final EventSubject subscriptions;
    /**
     * Null until ensureViews creates it. onPause, onReady, onCollapse, clearSection and bindData's
     * push step do nothing while it is null, and addListener queues listeners instead.
     */
    public SectionListController sectionAdapter;
    /**
     * Listener built from the scroll tracking config in ensureViews and registered with the
     * controller's item source.
     */
    private ListItemListener sectionListener;
    /**
     * Header last pushed to panelModel by updatePanelHeader. bindData resets it to null so the
     * next header update is always applied, even if that update finds no header.
     */
    private PanelHeader pendingExtension;

    /**
     * Stores the collaborators and decides useContentContainer once. The first branch assigns the
     * final field and returns early. The fallthrough assigns it from the skippable check, so the
     * field is set exactly once on each path. subscriptions and gradientOverlay are new per
     * instance and are never replaced.
     */
    public EngagementPanelSectionView(PanelViewFactory viewFactory, PanelLayoutConfig layoutConfig, PanelItemAnimator scrollBehavior, ListFlags experimentFlagsSource, ElementsTransformer cardRenderer, CommandExecutor impressionLogger, ListItemListenerFactory listenerFactory, ViewportTracker viewportTracker, BadgeFlags statsTracker, PanelFlags experimentFlags, InlineElementRenderer inlineRenderer, ElementConverter converter, Context context, InteractionLogger sectionState, DependencyInjector dependencyInjector, AdapterFactory adapterFactory, PanelModel panelModel, PanelLoadingState loadingState) {
        boolean useContainer = false;
        this.overlayVisible = false;
        this.context = context;
        this.viewFactory = viewFactory;
        this.sectionState = sectionState;
        this.dependencyInjector = dependencyInjector;
        this.adapterFactory = adapterFactory;
        this.panelModel = panelModel;
        this.loadingState = loadingState;
        this.scrollBehavior = scrollBehavior;
        this.experimentFlagsSource = experimentFlagsSource;
        this.cardRenderer = cardRenderer;
        this.layoutConfig = layoutConfig;
        this.impressionLogger = impressionLogger;
        this.listenerFactory = listenerFactory;
        this.viewportTracker = viewportTracker;
        this.statsTracker = statsTracker;
        this.experimentFlags = experimentFlags;
        this.inlineRenderer = inlineRenderer;
        this.converter = converter;
        this.subscriptions = new EventSubject();
        this.gradientOverlay = new GradientOverlay();
        if (experimentFlags.offset + 337 >= 0) {
            boolean ready = FlagRegistry.status.ready;
        }
        boolean ready = FlagRegistry.status.ready;
        ConfigProvider provider = experimentFlags.provider;
        // The content container is used when the experiment flag is on or the panel is skippable.
        if (provider != null) {
            ExperimentConfig config = provider.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            // A missing entry, a non-boolean case or a false value all leave useContainer false
            // and fall through to the skippable check.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45781749L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                useContainer = true;
                this.useContentContainer = useContainer;
                return;
            }
        }
        // With the experiment value off, a skippable panel still gets the container, because the
        // gradient overlay in updateOverlayBackground needs a FrameLayout to attach to.
        if (PanelDescriptors.isSkippable((PanelDescriptor) panelModel)) {
            useContainer = true;
        }
        this.useContentContainer = useContainer;
    }

    /**
     * Detaches the badge view from the container and unregisters the scroll listener from the
     * list's ab collection. Without the unregister step, the old listener would keep updating a
     * detached view. The listener object stays in scrollListener for reuse. With no badge present
     * it does nothing, so repeated calls are harmless.
     */
    private final void removeOverlayView(FrameLayout frameLayout, RecyclerView recyclerView) {
        View view = this.overlayView;
        if (view != null) {
            frameLayout.removeView(view);
            this.overlayView = null;
            ListScrollListener listener = this.scrollListener;
            if (listener != null) {
                RecyclerView list = recyclerView;
                if (list != null) {
                    list.removeOnScrollListener(listener);
                }
            }
            // Reset so that a newly attached badge starts hidden and updateOverlayVisibility
            // treats the next qualifying scroll as a transition to shown.
            this.overlayVisible = false;
        }
    }

    /**
     * Creates whatever views are missing and wires them together. It is a no-op when the refresh
     * layout, list and controller all exist and the container either exists or is not needed. It
     * runs on every getContentView and onResume, so it must stay idempotent.
     */
    private final void ensureViews() {
        SwipeRefreshLayout layout = this.refreshLayout;
        if (layout == null || this.recyclerView == null || this.sectionAdapter == null || (this.useContentContainer && this.contentContainer == null)) {
            // If any one of the list, refresh layout or controller is missing, all three are
            // rebuilt together. A state where only the container is missing skips straight to the
            // container step below.
            if (layout == null || this.recyclerView == null || this.sectionAdapter == null) {
                PanelViewFactory viewFactory = this.viewFactory;
                this.recyclerView = viewFactory.createRecyclerView();
                // The layout change listener holds this view, so layout changes in the list can
                // reach back into it.
                this.recyclerView.addOnLayoutChangeListener(new RecyclerLayoutListener(this));
                RecyclerView recyclerView = this.recyclerView;
                Context context = this.context;
                recyclerView.setLayoutManager(new LinearScrollToItemLayoutManager(context));
                ListFlags listFlags = this.experimentFlagsSource;
                if (listFlags.offset + 6 >= 0) {
                    boolean ready = FlagRegistry.status.ready;
                }
                FlagState status = FlagRegistry.status;
                boolean ready = status.ready;
                ConfigProvider listProvider = listFlags.provider;
                int index = 0;
                // Either branch leaves the list with change animations off. With the experiment
                // value on, the prepared scrollBehavior animator is handed to the list. Otherwise,
                // any animator already present on the list is adjusted in place.
                setAnimator: {
                    if (listProvider != null) {
                        ExperimentConfig config = listProvider.getConfig().experiments;
                        if (config == null) {
                            config = ExperimentConfig.defaultInstance;
                        }
                        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45371400L);
                        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                            SimpleItemAnimator itemAnimator = this.scrollBehavior;
                            itemAnimator.setSupportsChangeAnimations(false);
                            this.recyclerView.setItemAnimator(itemAnimator);
                            break setAnimator;
                        }
                    }
                    RecyclerView.ItemAnimator currentAnimator = this.recyclerView.getItemAnimator();
                    if (currentAnimator != null) {
                        ((SimpleItemAnimator) currentAnimator).setSupportsChangeAnimations(false);
                    }
                }
                // When layoutConfig asks for a themed context, the refresh layout's own context
                // replaces the constructor context. Theme attributes then resolve against the
                // view's theme for the spinner and background colors below.
                this.refreshLayout = viewFactory.createRefreshLayout(context);
                if (this.layoutConfig.useThemedContext()) {
                    context = this.refreshLayout.getContext();
                }
                SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
                context.getClass();
                // Each color is looked up as a theme attribute, and orElse supplies a fixed
                // fallback when the theme does not define it.
                int[] colors = {ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971018).orElse(-16777216)};
                swipeRefreshLayout.setColorSchemeColors(colors);
                // The spinner ring gets a one-entry color array and its current color is reset to
                // that entry. invalidateSelf makes the new color draw without waiting for the next
                // frame.
                int circleColor = ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971019).orElse(-1);
                // The circle background is recolored only when it is a ShapeDrawable. Any other
                // background keeps its color, and backgroundColor is left unchanged to match.
                this.refreshLayout.setProgressBackgroundColorSchemeColor(circleColor);
                this.refreshLayout.setBackgroundColor(ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971004).orElse(-16777216));
                // The list must be a child of the refresh layout before the controller is created,
                // because the controller receives both and this host. panelTarget may still be
                // null at this point.
                this.refreshLayout.addView(this.recyclerView);
                this.sectionAdapter = viewFactory.createController(this.recyclerView, this.refreshLayout, this.dependencyInjector, this.adapterFactory, this.sectionState, this, this.panelTarget);
                // Scroll tracking config with mode 1, a limit of 15 and a callback bound to this
                // instance. The position helper is filled in from the list's layout manager below.
                ScrollTrackingConfig defaultConfig = ScrollTrackingConfig.defaultInstance;
                ScrollTrackingConfigBuilder configBuilder = new ScrollTrackingConfigBuilder();
                configBuilder.mode = 1;
                configBuilder.limit = 15;
                configBuilder.callback = this::getRecyclerScrollable;
                RecyclerView list = this.recyclerView;
                RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                PositionHelper positionHelper;
                // The position helper depends on the layout manager type. Flow managers get a flow
                // helper, grid managers a grid helper, and other linear managers the helper from
                // PositionHelperFactories. No manager, or any other type, leaves the helper null.
                if (layoutManager != null) {
                    boolean isFlow = layoutManager instanceof FlowLayoutManager;
                    if (isFlow || layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) {
                        boolean isGrid = layoutManager instanceof GridLayoutManager;
                        PositionHelperFactory helperFactory;
                        if (isGrid) {
                            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
                            int size = list.getItemDecorationCount();
                            for (; index < size; index++) {
                                RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(index);
                                decoration.getClass();
                                if (decoration instanceof SectionItemDecoration) {
                                    SectionItemDecoration sectionDecoration = (SectionItemDecoration) decoration;
                                    break;
                                }
                            }
                            helperFactory = new GridPositionHelperFactory();
                        } else if (isFlow) {
                            FlowLayoutManager flowManager = (FlowLayoutManager) layoutManager;
                            helperFactory = new FlowPositionHelperFactory();
                        } else if (isGrid) {
                            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
                            helperFactory = new GridPositionHelperFactory();
                        } else {
                            helperFactory = PositionHelperFactories.forLayoutManager(layoutManager);
                        }
                        positionHelper = helperFactory.create();
                    } else {
                        positionHelper = null;
                    }
                } else {
                    positionHelper = null;
                }
                configBuilder.positionHelper = positionHelper;
                ScrollTrackingConfig trackingConfig = configBuilder.build();
                // The tracking listener is registered directly on the controller's item source, so
                // it sees the same item events as listeners added through addListener.
                ListItemListener listener = this.listenerFactory.create(trackingConfig);
                this.sectionListener = listener;
                SectionListenerSet listenerSet = this.sectionAdapter.itemSource.listeners;
                listener.getClass();
                listenerSet.items.add(listener);
                // Listeners that addListener queued before the controller existed are registered
                // now. The queue is then cleared so that a later rebuild cannot add them a second
                // time.
                Set pending = this.pendingListeners;
                for (SectionListener pendingListener : (Set<SectionListener>) pending) {
                    SectionListenerSet pendingSet = this.sectionAdapter.itemSource.listeners;
                    pendingListener.getClass();
                    pendingSet.items.add(pendingListener);
                }
                pending.clear();
                SectionListController sectionController = this.sectionAdapter;
                // The refresh and load listeners each hold this view, so the controller can call
                // back into it on refresh and load.
                sectionController.refreshListener = new ControllerRefreshListener(this);
                ControllerLoadListener loadListener = new ControllerLoadListener(this);
                sectionController.loadListeners.add(loadListener);
                PanelFlags panelFlags = this.experimentFlags;
                if (panelFlags.offset + 372 >= 0) {
                    boolean panelReady = status.ready;
                }
                boolean panelReady = status.ready;
                ConfigProvider panelProvider = panelFlags.provider;
                // Replays a section that bindData stored before the views existed. With the
                // experiment value on and a panel target present, only the panel header is updated
                // and no section model is set. In every other case the controller gets a full
                // model load: set the model, refresh, copy sectionId, notify. modelFlag is copied
                // afterwards in both cases. A null model skips the whole step.
                bindModel: {
                    if (panelProvider != null) {
                        ExperimentConfig config = panelProvider.getConfig().experiments;
                        if (config == null) {
                            config = ExperimentConfig.defaultInstance;
                        }
                        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45812899L);
                        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                            Object sectionData = this.model;
                            if (sectionData != null) {
                                if (this.panelTarget == null) {
                                    BaseListController adapter = this.sectionAdapter;
                                    SectionModel sectionModel = new SectionModel((PanelSection) sectionData);
                                    adapter.setModel(sectionModel);
                                    adapter.refresh();
                                    adapter.sectionId = sectionModel.proto.sectionId;
                                    adapter.notifyChanged();
                                } else {
                                    updatePanelHeader((PanelSection) sectionData);
                                }
                                BaseListController adapter = this.sectionAdapter;
                                adapter.modelFlag = this.modelFlag;
                                adapter.notifyChanged();
                            }
                            break bindModel;
                        }
                    }
                    Object sectionData = this.model;
                    if (sectionData != null) {
                        BaseListController adapter = this.sectionAdapter;
                        SectionModel sectionModel = new SectionModel((PanelSection) sectionData);
                        adapter.setModel(sectionModel);
                        adapter.refresh();
                        adapter.sectionId = sectionModel.proto.sectionId;
                        adapter.notifyChanged();
                        BaseListController controller = this.sectionAdapter;
                        controller.modelFlag = this.modelFlag;
                        controller.notifyChanged();
                    }
                }
            }
            // This step also runs when only the container was missing. The container is created
            // after the refresh layout and wraps it, so the refresh layout becomes a child of the
            // container.
            if (this.useContentContainer && this.contentContainer == null) {
                Context context = this.context;
                this.contentContainer = new FrameLayout(context);
                this.contentContainer.addView(this.refreshLayout);
            }
            PanelFlags flags = this.experimentFlags;
            int offset = flags.offset;
            if (offset + 337 >= 0) {
                boolean ready = FlagRegistry.status.ready;
            }
            FlagState status = FlagRegistry.status;
            boolean ready = status.ready;
            ConfigProvider provider = flags.provider;
            // The sticky header helper is kept only when its experiment value is on and the
            // section content case is 153515154. Any other combination, including a null model,
            // releases an existing helper so it does not outlive content that no longer matches.
            tracker: {
                if (provider != null) {
                    ExperimentConfig config = provider.getConfig().experiments;
                    if (config == null) {
                        config = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45781749L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        Object sectionData = this.model;
                        if (sectionData != null) {
                            PanelSectionContent content = ((PanelSection) sectionData).content;
                            if ((content == null ? PanelSectionContent.defaultInstance : content).contentCase == 153515154) {
                                attachVisibilityTracker();
                                break tracker;
                            }
                        }
                    }
                }
                StickyHeaderHelper stickyHeaderHelper = this.stickyHeaderHelper;
                if (stickyHeaderHelper != null) {
                    stickyHeaderHelper.detach();
                    this.stickyHeaderHelper = null;
                }
            }
            offset += 204;
            if (offset >= 0) {
                boolean overlayReady = status.ready;
            }
            boolean overlayReady = status.ready;
            // The gradient background is refreshed unless the other experiment value is on; a
            // missing provider counts as off. Whatever is decided, addOverlayView runs afterwards,
            // so the badge is rebuilt from the current model.
            if (provider != null) {
                ExperimentConfig config = provider.getConfig().experiments;
                if (config == null) {
                    config = ExperimentConfig.defaultInstance;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45685365L);
                if (value == null || value.valueCase != 1 || !(Boolean) value.value) {
                    updateOverlayBackground();
                }
            } else {
                updateOverlayBackground();
            }
            addOverlayView();
        }
    }

    /**
     * Creates the sticky header helper at most once. It needs the list, the refresh layout, the
     * container and a non-null RecyclerAdapter from the list. If any of these is missing, it does
     * nothing and the next bind or view build tries again.
     */
    private final void attachVisibilityTracker() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && this.refreshLayout != null) {
            FrameLayout container = this.contentContainer;
            if (container != null && this.stickyHeaderHelper == null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    this.stickyHeaderHelper = new StickyHeaderHelper(container, recyclerView, adapter, new StickyHeaderMatcher(), this.statsTracker);
                }
            }
        }
    }

    /**
     * Rebuilds the badge overlay from the bound section, always removing the previous one first. A
     * view is created only when every condition holds in turn: bit 0x20 of presentBits is set, the
     * overlay case is 415055857, the visibility rule case is 1, the scroll rule flags are 0, its
     * trigger maps to mode 3, and the renderer carries the BadgeElementHolder extension with bit 1
     * set. Any failed condition leaves no badge. Absent nested messages are replaced by their
     * default instances, so the chain of reads never meets null.
     */
    private final void addOverlayView() {
        PanelSection section = (PanelSection) this.model;
        FrameLayout frameLayout = this.contentContainer;
        RecyclerView recyclerView = this.recyclerView;
        if (section != null && recyclerView != null && frameLayout != null) {
            removeOverlayView(frameLayout, recyclerView);
            if ((section.presentBits & 0x20) != 0) {
                PanelSectionOverlay overlay = section.overlay;
                if (overlay == null) {
                    overlay = PanelSectionOverlay.defaultInstance;
                }
                int overlayCase = overlay.overlayCase;
                if (overlayCase == 415055857) {
                    OverlayBadge badge;
                    if (overlayCase == 415055857) {
                        badge = (OverlayBadge) overlay.overlayValue;
                    } else {
                        badge = OverlayBadge.defaultInstance;
                    }
                    VisibilityRule visibility = badge.visibility;
                    if ((visibility == null ? VisibilityRule.defaultInstance : visibility).ruleCase == 1) {
                        VisibilityRule rule = badge.visibility;
                        if (rule == null) {
                            rule = VisibilityRule.defaultInstance;
                        }
                        ScrollVisibilityRule scrollRule;
                        if (rule.ruleCase == 1) {
                            scrollRule = (ScrollVisibilityRule) rule.rule;
                        } else {
                            scrollRule = ScrollVisibilityRule.defaultInstance;
                        }
                        if (scrollRule.flags == 0) {
                            int trigger = scrollRule.trigger;
                            // Trigger 0 maps to mode 2, trigger 1 to mode 3, and anything else to
                            // mode 0. Only mode 3 continues, so a trigger of 0 produces no badge
                            // even though its mode is non-zero.
                            int mode;
                            if (trigger != 0) {
                                if (trigger != 1) {
                                    mode = 0;
                                } else {
                                    mode = 3;
                                }
                            } else {
                                mode = 2;
                            }
                            if (mode != 0 && mode == 3) {
                                AdExtensionDetails renderer = badge.renderer;
                                if (renderer == null) {
                                    renderer = AdExtensionDetails.defaultInstance;
                                }
                                GeneratedMessageLite.GeneratedExtension holderExtension = BadgeElementHolder.extension;
                                GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(holderExtension);
                                // The extension lookup throws IllegalArgumentException when the
                                // extension was declared for a different message type than the
                                // renderer.
                                if (extension.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (renderer.hasExtension(extension)) {
                                    AdExtensionDetails badgeRenderer = badge.renderer;
                                    if (badgeRenderer == null) {
                                        badgeRenderer = AdExtensionDetails.defaultInstance;
                                    }
                                    GeneratedMessageLite.GeneratedExtension lookup = ProtoLists.checkIsLite(holderExtension);
                                    if (lookup.getContainingTypeDefaultInstance() != badgeRenderer.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    if ((((BadgeElementHolder) badgeRenderer.getExtension(lookup)).presentBits & 1) != 0) {
                                        // The holder is read a second time through the same
                                        // extension steps. This time the element message is kept
                                        // so it can be rendered.
                                        PanelSectionOverlay currentOverlay = section.overlay;
                                        if (currentOverlay == null) {
                                            currentOverlay = PanelSectionOverlay.defaultInstance;
                                        }
                                        AdExtensionDetails holderRenderer = (currentOverlay.overlayCase == 415055857 ? (OverlayBadge) currentOverlay.overlayValue : OverlayBadge.defaultInstance).renderer;
                                        if (holderRenderer == null) {
                                            holderRenderer = AdExtensionDetails.defaultInstance;
                                        }
                                        GeneratedMessageLite.GeneratedExtension holderLookup = ProtoLists.checkIsLite(BadgeElementHolder.extension);
                                        if (holderLookup.getContainingTypeDefaultInstance() != holderRenderer.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        BadgeElementHolder holder = (BadgeElementHolder) holderRenderer.getExtension(holderLookup);
                                        // The element is serialized to bytes and stored as an
                                        // extension on a new ElementWrapper built from the default
                                        // instance. The wrapper is what the converter accepts.
                                        ElementWrapperBuilder wrapperBuilder = (ElementWrapperBuilder) ElementWrapper.defaultInstance.newBuilderForType();
                                        LiteMessage element = holder.element;
                                        LiteMessage elementOrDefault = element == null ? ElementProto.defaultInstance : element;
                                        GeneratedMessageLite.GeneratedExtension wrapperExtensionId = ElementWrapperExtensions.serializedElement;
                                        ByteString elementBytes = elementOrDefault.toByteString();
                                        GeneratedMessageLite.GeneratedExtension wrapperExtension = ProtoLists.checkIsLite(wrapperExtensionId);
                                        if (wrapperExtension.getContainingTypeDefaultInstance() != wrapperBuilder.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        wrapperBuilder.ensureMutable();
                                        wrapperBuilder.setExtension(wrapperExtension, elementBytes);
                                        ElementWrapper wrapper = (ElementWrapper) wrapperBuilder.build();
                                        // The converter turns the wrapper into an element model,
                                        // which the inline renderer binds with an empty extras map
                                        // and sectionState as the logger. The renderer's view then
                                        // becomes the badge. A null view leaves overlayView null,
                                        // and nothing is attached.
                                        ElementModel elementModel = this.converter.delegate.convert(wrapper);
                                        RenderContext renderContext = new RenderContext();
                                        renderContext.setExtras(new HashMap<>());
                                        renderContext.logger = this.sectionState;
                                        InlineElementRenderer elementRenderer = this.inlineRenderer;
                                        elementRenderer.bind(renderContext, elementModel);
                                        View view = elementRenderer.getView();
                                        if (view != null) {
                                            this.overlayView = view;
                                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                            layoutParams.gravity = 8388661;
                                            Context context = this.context;
                                            // Both margins come from dimension resources. The
                                            // bottom margin reuses the horizontal value in both
                                            // branches below.
                                            int horizontalMargin = context.getResources().getDimensionPixelSize(2131165965);
                                            int topMargin = context.getResources().getDimensionPixelSize(2131165967);
                                            BadgeFlags badgeFlags = this.statsTracker;
                                            if (badgeFlags.offset + 235 >= 0) {
                                                boolean ready = FlagRegistry.status.ready;
                                            }
                                            FlagState status = FlagRegistry.status;
                                            boolean ready = status.ready;
                                            ConfigProvider badgeProvider = badgeFlags.provider;
                                            if (badgeProvider != null) {
                                                ExperimentConfig config = badgeProvider.getConfig().experiments;
                                                if (config == null) {
                                                    config = ExperimentConfig.defaultInstance;
                                                }
                                                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45827088L);
                                                // With this experiment value on, every margin is
                                                // reduced by edgeInset and clamped at zero. For
                                                // example, a horizontal margin of 24, a top margin
                                                // of 16 and an inset of 20 give 4 for left, right
                                                // and bottom and 0 for top.
                                                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                                    int edgeInset = context.getResources().getDimensionPixelSize(2131165966);
                                                    int max = Math.max(0, horizontalMargin - edgeInset);
                                                    layoutParams.setMargins(max, Math.max(0, topMargin - edgeInset), max, max);
                                                } else {
                                                    layoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, horizontalMargin);
                                                }
                                            } else {
                                                layoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, horizontalMargin);
                                            }
                                            view.setLayoutParams(layoutParams);
                                            // The badge is focusable and reported to accessibility
                                            // services. It starts hidden, and only
                                            // updateOverlayVisibility shows it.
                                            view.setFocusable(true);
                                            view.setImportantForAccessibility(1);
                                            view.setVisibility(View.GONE);
                                            PanelFlags panelFlags = this.experimentFlags;
                                            if (panelFlags.offset + 204 >= 0) {
                                                boolean panelReady = status.ready;
                                            }
                                            boolean panelReady = status.ready;
                                            ConfigProvider panelProvider = panelFlags.provider;
                                            if (panelProvider != null) {
                                                ExperimentConfig config = panelProvider.getConfig().experiments;
                                                if (config == null) {
                                                    config = ExperimentConfig.defaultInstance;
                                                }
                                                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45685365L);
                                                // The same experiment value that skips
                                                // updateOverlayBackground lifts the badge with
                                                // translationZ. This keeps it drawn above its
                                                // siblings without a bringToFront call.
                                                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                                    view.setTranslationZ(1.0f);
                                                }
                                            }
                                            frameLayout.addView(view);
                                            // The listener is created once and the collection is
                                            // created on demand before the listener is added. The
                                            // immediate visibility check shows the badge right
                                            // away when the list is already scrolled past its
                                            // first item.
                                            if (this.scrollListener == null) {
                                                this.scrollListener = new OverlayScrollListener(this);
                                            }
                                            ListScrollListener listener = this.scrollListener;
                                            recyclerView.addOnScrollListener(listener);
                                            updateOverlayVisibility(recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For skippable panels, attaches the gradient view to the container and paints it from a top
     * color down to fully transparent. The top color is the overlay's theme color, or a fixed
     * fallback when that color has alpha 0. The gradient is brought to the front first and the
     * badge after it, so the badge ends up above the gradient. A non-skippable panel hides the
     * gradient. Without a container, nothing happens.
     */
    private final void updateOverlayBackground() {
        FrameLayout frameLayout = this.contentContainer;
        if (frameLayout != null) {
            if (PanelDescriptors.isSkippable((PanelDescriptor) this.panelModel)) {
                SwipeRefreshLayout swipeRefreshLayout;
                Context context;
                // Uses the same context rule as ensureViews, so the gradient color follows the
                // refresh layout's theme when one is requested.
                if (this.layoutConfig.useThemedContext() && (swipeRefreshLayout = this.refreshLayout) != null) {
                    context = swipeRefreshLayout.getContext();
                } else {
                    context = this.context;
                }
                GradientOverlay overlay = this.gradientOverlay;
                overlay.parent = frameLayout;
                overlay.attach(frameLayout, context);
                View view = overlay.view;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    if (Color.alpha(overlay.getColor(context)) == 0) {
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        int[] colors = {-16777216, 0};
                        view.setBackground(new GradientDrawable(orientation, colors));
                    } else {
                        int[] colors = {overlay.getColor(context), 0};
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        view.setBackground(new GradientDrawable(orientation, colors));
                    }
                    view.bringToFront();
                }
                View badgeView = this.overlayView;
                if (badgeView != null) {
                    badgeView.bringToFront();
                }
            } else {
                this.gradientOverlay.hide();
            }
        }
    }

    /**
     * Builds the views if needed, then returns the container when one is used and the refresh
     * layout otherwise. It throws IllegalStateException if a container is expected but was not
     * created.
     */
    @Override
    public final View getContentView() {
        ensureViews();
        ViewGroup group;
        if (this.useContentContainer) {
            group = this.contentContainer;
            if (group == null) {
                throw new IllegalStateException("contentContainer is null but useContentContainer is true");
            }
        } else {
            group = this.refreshLayout;
        }
        return group;
    }

    /**
     * Returns EmptyLazy.instance while there is no controller. Otherwise it wraps the controller's
     * primaryScrollable, and requireNonNull throws NullPointerException if that field is null.
     */
    @Override
    public final FlagStore getPrimaryScrollable() {
        ScrollableListController controller = this.sectionAdapter;
        return controller == null ? EmptyLazy.instance : new LazyHolder(Objects.requireNonNull(controller.primaryScrollable));
    }

    @Override
    public final FlagStore getRecyclerScrollable() {
        // Returns EmptyLazy.instance until ensureViews has created the list, and otherwise wraps
        // the list itself.
        RecyclerView recyclerView = this.recyclerView;
        return recyclerView == null ? EmptyLazy.instance : new LazyHolder(recyclerView);
    }

    /**
     * Builds an ItemRequest for the item and passes it to addItem only when its key is not already
     * in registeredItems. An item already present, a null item or a missing controller leaves
     * everything unchanged.
     */
    @Override
    public final void unregisterItem(PanelItem item) {
        ItemListController controller = this.sectionAdapter;
        if (controller != null && item != null) {
            ItemRequest request = ItemRequest.builder(item).build();
            PanelItem key = ((BasicItemRequest) request).item;
            ConcurrentHashMap map = controller.registeredItems;
            if (map.containsKey(key)) {
                ItemEntry entry = (ItemEntry) map.get(key);
            } else {
                controller.addItem(request);
            }
        }
    }

    @Override
    public final void onPause() {
        // Only marks the controller as paused. The views stay in place for onResume.
        BaseListController adapter = this.sectionAdapter;
        if (adapter != null) {
            adapter.paused = true;
        }
    }

    @Override
    public final void onResume() {
        // Rebuilds any views missing at this point, so content is restored when the panel resumes.
        ensureViews();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroyView() {
        // Destroys the controller, releases the sticky header helper, detaches the badge and its
        // scroll listener, and finally releases the view factory. The badge is removed only when
        // both the container and the list exist.
        ItemListController controller = this.sectionAdapter;
        if (controller != null) {
            controller.destroy();
        }
        StickyHeaderHelper stickyHeaderHelper = this.stickyHeaderHelper;
        if (stickyHeaderHelper != null) {
            stickyHeaderHelper.detach();
            this.stickyHeaderHelper = null;
        }
        FrameLayout frameLayout = this.contentContainer;
        if (frameLayout != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                removeOverlayView(frameLayout, recyclerView);
            }
        }
        this.viewFactory.release();
    }

    @Override
    public final void hideRefresh() {
        // With no refresh layout this does nothing. Otherwise it calls h(false, false) on the
        // layout and clears any animation running on it.
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            this.refreshLayout.clearAnimation();
        }
    }

    @Override
    public final void onReady() {
        // Asks the controller to refresh its content, if the controller exists.
        BaseListController adapter = this.sectionAdapter;
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public final void clearSection() {
        // Submits the controller's pendingItem through addItem unless its key is already
        // registered. pendingItem is then cleared in either case, so one pending item is submitted
        // at most once.
        SectionListController controller = this.sectionAdapter;
        if (controller != null) {
            PanelItem item = controller.pendingItem;
            if (item != null) {
                ItemRequest request = ItemRequest.builder(item).build();
                PanelItem key = ((BasicItemRequest) request).item;
                ConcurrentHashMap map = controller.registeredItems;
                if (map.containsKey(key)) {
                    ItemEntry entry = (ItemEntry) map.get(key);
                } else {
                    controller.addItem(request);
                }
                controller.pendingItem = null;
            }
        }
    }

    @Override
    public final boolean hasPendingContent() {
        // Delegated entirely to the view factory.
        return this.viewFactory.hasPendingContent();
    }

    @Override
    public final boolean isRefreshing() {
        // loadingState.update runs on every call, even when there is no refresh layout. The result
        // is false without a layout and the layout's b field otherwise.
        this.loadingState.update();
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        return swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
    }

    @Override
    public final void bindSection(String key, int position) {
        // Does nothing until the list exists. Otherwise it requests a layout and then schedules a
        // SectionScrollAction for key and position. The action runs through a chain built on
        // subscriptions: EventFilter, FirstEventSingle with Boolean.FALSE as its fallback,
        // ResultFilter, and CompletableFromMaybe.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.requestLayout();
            EventSubject subscriptions = this.subscriptions;
            EventFilter eventFilter = new EventFilter();
            FilteredEvents filteredEvents = new FilteredEvents(subscriptions, eventFilter);
            Function3 observableHook = RxHooks.onObservableAssembly;
            Boolean fallback = Boolean.FALSE;
            FirstEventSingle firstEvent = new FirstEventSingle(filteredEvents, fallback);
            Function3 singleHook = RxHooks.onSingleAssembly;
            ResultFilter resultFilter = new ResultFilter();
            FilteredMaybe filteredResult = new FilteredMaybe(firstEvent, resultFilter);
            Function3 maybeHook = RxHooks.onMaybeAssembly;
            CompletableFromMaybe completable = new CompletableFromMaybe(filteredResult);
            Function3 completableHook = RxHooks.onCompletableAssembly;
            SectionScrollAction action = new SectionScrollAction(this, key, position);
            ActionObserver observer = new ActionObserver(action);
            // A NullPointerException from subscribe propagates unchanged. Any other throwable is
            // first checked by throwIfFatal, then reported to onError, and then rethrown wrapped
            // as the cause of a NullPointerException, so callers see a single unchecked type.
            try {
                SubscribeHook subscribeHook = RxHooks.onSubscribe;
                completable.source.subscribe(new MaybeObserverAdapter(observer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxErrors.throwIfFatal(e);
                RxHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }

    @Override
    public final PanelTarget getEngagementPanel() {
        // Returns null whenever the experiment value is off. When it is on, the controller's panel
        // target is preferred, and the target stored by bindData is used while no controller
        // exists.
        PanelFlags flags = this.experimentFlags;
        if (flags.offset + 372 >= 0) {
            boolean ready = FlagRegistry.status.ready;
        }
        boolean ready = FlagRegistry.status.ready;
        ConfigProvider provider = flags.provider;
        if (provider != null) {
            ExperimentConfig config = provider.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45812899L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                ItemListController controller = this.sectionAdapter;
                return controller != null ? controller.getPanelTarget() : this.panelTarget;
            }
        }
        return null;
    }

    @Override
    public final void addListener(SectionListener listener) {
        // Before the controller exists, non-null listeners are queued for ensureViews to register,
        // and null is ignored. Once the controller exists, the listener is added directly, and a
        // null listener throws NullPointerException at getClass.
        BaseListController adapter = this.sectionAdapter;
        if (adapter == null) {
            if (listener != null) {
                this.pendingListeners.add(listener);
            }
        } else {
            listener.getClass();
            adapter.itemSource.listeners.items.add(listener);
        }
    }

    @Override
    public final void bindData(Object data, boolean flag, PanelTarget panelTarget) {
        // The section and flag are stored before anything else, so ensureViews can replay them
        // even if the controller does not exist yet. panelTarget changes only while the experiment
        // value is on; otherwise it keeps its previous value.
        PanelSection section = (PanelSection) data;
        PanelSection previous = (PanelSection) this.model;
        this.model = section;
        this.modelFlag = flag;
        PanelFlags flags = this.experimentFlags;
        int offset = flags.offset;
        int targetOffset = offset + 372;
        if (targetOffset >= 0) {
            boolean ready = FlagRegistry.status.ready;
        }
        FlagState status = FlagRegistry.status;
        boolean ready = status.ready;
        ConfigProvider provider = flags.provider;
        if (provider != null) {
            ExperimentConfig config = provider.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45812899L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                this.panelTarget = panelTarget;
            }
        }
        // Cleared so the next updatePanelHeader always writes its result, including a null header
        // for a section that carries none.
        this.pendingExtension = null;
        // Without a controller, binding stops after storing the data, and ensureViews completes it
        // later.
        if (this.sectionAdapter != null) {
            if (targetOffset >= 0) {
                boolean bindReady = status.ready;
            }
            boolean bindReady = status.ready;
            bindModel: {
                if (provider != null) {
                    ExperimentConfig config = provider.getConfig().experiments;
                    if (config == null) {
                        config = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45812899L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        if (section != null) {
                            // A section counts as changed when there was no previous one or equals
                            // fails. For example, rebinding an equal section with a non-null
                            // target updates only the header. A new section, or any section
                            // without a target, gets a full reload.
                            boolean changed = previous == null || !previous.equals(section);
                            if (panelTarget != null && !changed) {
                                updatePanelHeader(section);
                            } else {
                                BaseListController adapter = this.sectionAdapter;
                                SectionModel sectionModel = new SectionModel(section);
                                adapter.setModel(sectionModel);
                                adapter.refresh();
                                adapter.sectionId = sectionModel.proto.sectionId;
                                adapter.notifyChanged();
                            }
                            BaseListController adapter = this.sectionAdapter;
                            adapter.modelFlag = flag;
                            adapter.notifyChanged();
                            break bindModel;
                        }
                        // A null section clears the controller with reset(false), and modelFlag is
                        // not copied to the controller in that case.
                        this.sectionAdapter.reset(false);
                        section = null;
                        break bindModel;
                    }
                }
                // With the experiment value off, any non-null section is fully reloaded and the
                // target plays no part. A null section clears the controller as above.
                BaseListController adapter = this.sectionAdapter;
                if (section != null) {
                    SectionModel sectionModel = new SectionModel(section);
                    adapter.setModel(sectionModel);
                    adapter.refresh();
                    adapter.sectionId = sectionModel.proto.sectionId;
                    adapter.notifyChanged();
                    BaseListController controller = this.sectionAdapter;
                    controller.modelFlag = flag;
                    controller.notifyChanged();
                } else {
                    adapter.reset(false);
                    section = null;
                }
            }
            // The sticky header and overlay steps repeat the ones at the end of ensureViews, so
            // the result of a rebind matches that of a fresh view build.
            if (offset + 337 >= 0) {
                boolean trackerReady = status.ready;
            }
            boolean trackerReady = status.ready;
            tracker: {
                if (provider != null) {
                    ExperimentConfig config = provider.getConfig().experiments;
                    if (config == null) {
                        config = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45781749L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value && section != null) {
                        PanelSectionContent content = section.content;
                        if ((content == null ? PanelSectionContent.defaultInstance : content).contentCase == 153515154) {
                            attachVisibilityTracker();
                            break tracker;
                        }
                    }
                }
                StickyHeaderHelper stickyHeaderHelper = this.stickyHeaderHelper;
                if (stickyHeaderHelper != null) {
                    stickyHeaderHelper.detach();
                    this.stickyHeaderHelper = null;
                }
            }
            offset += 204;
            if (offset >= 0) {
                boolean overlayReady = status.ready;
            }
            boolean overlayReady = status.ready;
            if (provider != null) {
                ExperimentConfig config = provider.getConfig().experiments;
                if (config == null) {
                    config = ExperimentConfig.defaultInstance;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45685365L);
                if (value == null || value.valueCase != 1 || !(Boolean) value.value) {
                    updateOverlayBackground();
                }
            } else {
                updateOverlayBackground();
            }
            addOverlayView();
        }
    }

    /**
     * Derives the panel header from the section and hands it to panelModel. The header is found
     * only when bit 0x40 of presentBits is set. If the header renderer carries the PanelHeader
     * extension, that value is used, with lazy values parsed first. Otherwise, if the renderer
     * carries the header renderer extension, a new PanelHeader is built that wraps the renderer
     * and has presence bit 1 set. In every other case the header is null.
     */
    public final void updatePanelHeader(PanelSection section) {
        int headerBit = section.presentBits & 0x40;
        PanelHeader header = null;
        Object found = null;
        if (headerBit != 0) {
            AdExtensionDetails renderer = section.header;
            if (renderer == null) {
                renderer = AdExtensionDetails.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension headerExtension = PanelHeaderExtensions.panelHeader;
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(headerExtension);
            if (extension.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (renderer.hasExtension(extension)) {
                AdExtensionDetails headerRenderer = section.header;
                if (headerRenderer == null) {
                    headerRenderer = AdExtensionDetails.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension lookup = ProtoLists.checkIsLite(headerExtension);
                if (lookup.getContainingTypeDefaultInstance() != headerRenderer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // fromStored converts the stored form back into a PanelHeader, and an absent value
                // yields the extension's default instead.
                header = (PanelHeader) headerRenderer.getExtension(lookup);
                found = header;
            } else {
                AdExtensionDetails headerRenderer = section.header;
                if (headerRenderer == null) {
                    headerRenderer = AdExtensionDetails.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension rendererExtension = ProtoLists.checkIsLite(HeaderRendererExtensions.headerRenderer);
                if (rendererExtension.getContainingTypeDefaultInstance() != headerRenderer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (headerRenderer.hasExtension(rendererExtension)) {
                    PanelHeaderBuilder builder = (PanelHeaderBuilder) PanelHeader.defaultInstance.newBuilderForType();
                    AdExtensionDetails wrappedRenderer = section.header;
                    if (wrappedRenderer == null) {
                        wrappedRenderer = AdExtensionDetails.defaultInstance;
                    }
                    builder.ensureMutable();
                    PanelHeader instance = (PanelHeader) builder.instance();
                    wrappedRenderer.getClass();
                    instance.renderer = wrappedRenderer;
                    instance.presentBits |= 1;
                    header = (PanelHeader) builder.build();
                    found = header;
                }
            }
        }
        PanelFlags flags = this.experimentFlags;
        if (flags.offset + 372 >= 0) {
            boolean ready = FlagRegistry.status.ready;
        }
        boolean ready = FlagRegistry.status.ready;
        ConfigProvider provider = flags.provider;
        if (provider != null) {
            ExperimentConfig config = provider.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45812899L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // Keep the header already shown when this section carries none.
                if (found == null && this.pendingExtension != null) {
                    return;
                }
                this.pendingExtension = header;
                this.panelModel.setHeader(header);
                return;
            }
        }
        // With the experiment value off, the result is always applied, so a section without a
        // header clears the one currently shown.
        this.pendingExtension = header;
        this.panelModel.setHeader(header);
    }

    @Override
    public final void onCollapse() {
        // Collapses the controller's content, if the controller exists.
        BaseListController adapter = this.sectionAdapter;
        if (adapter != null) {
            adapter.collapse();
        }
    }

    /**
     * Shows or hides the badge from the list's scroll position, and only when the list uses a
     * LinearLayoutManager. Any other layout manager leaves the badge as it is.
     */
    public final void updateOverlayVisibility(RecyclerView recyclerView) {
        View view = this.overlayView;
        if (view != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // When the first item has no laid-out view, the check falls back to the first
                // visible position being above 0. For example, with a top padding of 16, a first
                // item whose bottom is at 10 shows the badge, and one whose bottom is at 40 hides
                // it. An empty list, where the first visible position is -1, hides it.
                View firstView = linearLayoutManager.findViewByPosition(0);
                // Show the overlay once the first item has scrolled above the top padding.
                if (firstView != null ? firstView.getBottom() <= recyclerView.getPaddingTop()
                        : linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    // Visibility is changed only when overlayVisible flips, so repeated scroll
                    // callbacks with the same result cost nothing.
                    if (!this.overlayVisible) {
                        this.overlayVisible = true;
                        view.setVisibility(View.VISIBLE);
                    }
                } else if (this.overlayVisible) {
                    this.overlayVisible = false;
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final boolean isCollapsible() {
        // This content always reports that it cannot collapse.
        return false;
    }
}
