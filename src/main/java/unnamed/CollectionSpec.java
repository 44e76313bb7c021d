/*
 * Builds and manages a scrolling collection component whose items are laid out as a grid, a list
 * or a flow. createInitialState creates the per-instance state: a scroll binding, a scroll
 * listener, a state binder, and atomic references to the data source, the visibility tracker, the
 * subscription and the header scroll state. onCreateLayout reads that state together with the
 * props to choose layout settings and scroll options, and to wrap either a CollectionLayoutSpec or
 * a ListLayoutSpec section in a CollectionComponent. onAttached and onDetached bind and release
 * the tracker, the subscription and the data source, while dispatchOnEventImpl hands the recycler
 * view to listeners once it exists. transferState copies the same references into each new
 * container, so one instance keeps its bindings across state updates.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.litho.ComponentTree;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * Lays out a collection model as a grid, list or flow section. Its mutable per-instance pieces
 * live in CollectionStateContainer, which createInitialState creates and transferState shares between state
 * containers.
 */
final class CollectionSpec extends ComponentSpec {

    /**
     * Passed to CollectionUtils.resolveCommand for each of the three commands and to
     * ListLayoutSpec; onCreateLayout also logs the grid span-count configuration error through it.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ElementsLogger logger;

    /**
     * Resolved into a command that is handed to ElementActions; a non-null value alone makes
     * onCreateLayout add the ElementActions and StateBinder children.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ElementSpec longClickCommand;

    /**
     * Resolved the same way as longClickCommand; being non-null also forces the action children to
     * be added.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ElementSpec clickCommand;

    /**
     * Resolved the same way as the other commands and passed to ElementActions as the visibility
     * action.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ElementSpec visibilityCommand;

    /**
     * Enables the scroll anchor: list layouts get an AnchorBinding, flow layouts get the debug
     * name and anchor, and createInitialState uses it to decide whether to install a scroll
     * listener.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean trackingEnabled;

    /**
     * When non-null, each layout pass stores the state's viewport listener here and installs the
     * view handler that notifies that listener once a recycler view exists.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    AtomicReference viewportHolder;

    /**
     * Read only in createInitialState, where one ViewportListener is taken from it and kept in the
     * state container for the component's lifetime.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    Provider viewportProvider;

    /**
     * Bound to the element tracker in onAttached and unbound in onDetached, keyed by collectionId.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    CollectionTracker tracker;

    /**
     * When present, the state binder is registered in its entries map, keyed by itself, on every
     * layout pass.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ComponentPool pool;

    /**
     * Passed to ScrollInteraction; a scroll listener is created for it only when a viewport config
     * also exists.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    EventSource eventSource;

    /**
     * Used only on the path with no data source, where it becomes a required prop of
     * CollectionLayoutSpec.
     */
    @FieldKind(kind = 6)
    @FieldScope(kind = ScopeKind.NONE)
    List items;

    /**
     * Compared by identity with the value in subscriptionRef; a different instance replaces the
     * stored one and is attached to the current data source. onDetached disposes it.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    Subscription subscription;

    /**
     * Supplies orientation, span mode, layout extensions, insets, wrap sizes, decoration, spacing
     * and scroll mode, and decides whether a data source gets bound.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    CollectionModel collectionModel;

    /**
     * Passed to ElementActions and, when a data source exists, to ListLayoutSpec.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ModelBinder stateStore;

    /**
     * Cast to ConversionContextImpl in onCreateLayout and createInitialState, so the cast must
     * succeed for a layout to be produced.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    ConversionContext host;

    /**
     * Passed to CollectionUtils.bindDataSource when creating state and when rebinding on attach.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    Provider sizeProvider;

    /**
     * Passed to ListLayoutSpec only, so it has an effect only when a data source exists.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    BufferCodec scrollHelper;

    /**
     * Key for binding and unbinding the tracker; also passed to bindDataSource. A null id skips
     * both tracker calls.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    String collectionId;

    /**
     * Forwarded as-is to ListLayoutSpec.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean trackVisibility;

    /**
     * Forwarded to ListLayoutSpec; it is separate from the reverse option that onCreateLayout
     * derives from orientation and span mode.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean reverseLayout;

    /**
     * When true and no size extension applies, the list layout is skipped and a flow layout with
     * zero item sizes and mode 1 is used.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean skipLayout;

    /**
     * Turns on header scroll state in onCreateLayout and counts as a reason to install a scroll
     * listener in createInitialState.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean stickyHeaders;

    /**
     * ORed with the data source's own flag to set the incremental option.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean incremental;

    /**
     * A HeaderState is created in createInitialState only when this check is present and enabled;
     * the header state is applied only to vertical layouts.
     */
    @FieldKind(kind = 13)
    @FieldScope(kind = ScopeKind.NONE)
    FlagCheck config;

    /**
     * When true, every layout pass turns on logging and sets a fresh content-description tag on
     * the component.
     */
    @FieldKind(kind = 3)
    @FieldScope(kind = ScopeKind.NONE)
    boolean forceRefresh;

    /**
     * The name given here matches the name passed when the view event handlers are created in
     * onCreateLayout.
     */
    public CollectionSpec() {
        super("Collection");
    }

    /**
     * Re-establishes bindings when the component is attached: binds the tracker, rebinds a bound
     * data source and schedules a state update, then attaches a changed subscription.
     */
    @Override
    protected final void onAttached(RenderContext renderContext) {
        CollectionStateContainer collectionState = (CollectionStateContainer) renderContext.stateHandle.state;
        String collectionId = this.collectionId;
        Provider sizeProvider = this.sizeProvider;
        CollectionTracker tracker = this.tracker;
        ConversionContext host = this.host;
        CollectionModel collectionModel = this.collectionModel;
        Subscription subscription = this.subscription;
        CollectionScrollHandle elementTracker = collectionState.elementTracker;
        AtomicBoolean pending = collectionState.pending;
        AtomicReference viewportRef = collectionState.viewportRef;
        AtomicReference trackerRef = collectionState.trackerRef;
        AtomicReference subscriptionRef = collectionState.subscriptionRef;
        String keyPrefix = CollectionUtils.keyPrefix;
        // The tracker is bound only when both an id and an element tracker exist. onDetached
        // unbinds it whenever the id is non-null.
        if (collectionId != null && elementTracker != null) {
            tracker.bindTracker(collectionId, elementTracker);
        }
        // Clears the pending flag that ElementActions also receives, so each attach starts with no
        // pending work.
        pending.set(false);
        CollectionDataSource dataSource;
        if (viewportRef != null) {
            dataSource = (CollectionDataSource) viewportRef.get();
        } else {
            dataSource = null;
        }
        // Rebinding happens only when the data source in viewportRef reports itself bound and the
        // model still declares a data source. The state update that follows runs synchronously on
        // the main looper and asynchronously on any other thread, and is skipped when no scoped
        // component exists.
        if (dataSource != null && dataSource.isBound() && collectionModel.hasDataSource()) {
            CollectionUtils.bindDataSource(collectionModel, sizeProvider, host, collectionId, subscription, viewportRef, trackerRef);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (renderContext.scopedComponent != null) {
                    renderContext.updateStateSync(new PendingStateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
                }
            } else if (renderContext.scopedComponent != null) {
                renderContext.updateStateAsync(new PendingStateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
            }
        }
        // Same identity check as in the layout pass. host is cast to ConversionContextImpl
        // here, so any other ConversionContext fails with ClassCastException once both a
        // subscription and a data source exist.
        if (subscriptionRef.get() != subscription) {
            CollectionDataSource currentSource = (CollectionDataSource) viewportRef.get();
            subscriptionRef.set(subscription);
            if (subscription != null && currentSource != null) {
                subscription.attach(currentSource);
                ViewportBinding viewportBinding = ((ConversionContextImpl) host).viewportBinding;
                if (viewportBinding != null) {
                    viewportBinding.attach(subscription);
                }
            }
        }
    }

    /**
     * Releases what onAttached and onCreateLayout set up, in this order: tracker, header scroll
     * state, scroll listener, subscriptions, then the data source.
     */
    @Override
    protected final void onDetached(RenderContext renderContext) {
        CollectionStateContainer collectionState = (CollectionStateContainer) renderContext.stateHandle.state;
        String collectionId = this.collectionId;
        CollectionTracker tracker = this.tracker;
        Subscription subscription = this.subscription;
        ScrollController scrollController = collectionState.scrollBinding;
        CollectionScrollHandle elementTracker = collectionState.elementTracker;
        AtomicReference viewportRef = collectionState.viewportRef;
        AtomicReference subscriptionRef = collectionState.subscriptionRef;
        AtomicReference scrollStateRef = collectionState.scrollStateRef;
        String keyPrefix = CollectionUtils.keyPrefix;
        if (collectionId != null) {
            tracker.unbindTracker(collectionId, elementTracker);
        }
        CollectionDataSource dataSource = null;
        HeaderScrollState scrollState;
        if (scrollStateRef != null) {
            // getAndSet clears the shared reference, so the next layout pass with sticky headers
            // builds a new HeaderScrollState instead of reusing a detached one.
            scrollState = (HeaderScrollState) scrollStateRef.getAndSet(null);
        } else {
            scrollState = null;
        }
        if (scrollState != null) {
            scrollState.attachTo(null);
        }
        if (scrollController != null) {
            // Clears the listener on the shared scroll controller; the ScrollInteraction created
            // in createInitialState is not restored by a later attach.
            scrollController.scrollListener = null;
        }
        subscription.dispose();
        // The stored subscription can differ from the prop when a newer layout replaced it; the
        // identity check keeps the same instance from being disposed twice.
        Subscription previousSubscription = (Subscription) subscriptionRef.get();
        if (previousSubscription != null && previousSubscription != subscription) {
            previousSubscription.dispose();
        }
        if (viewportRef != null) {
            dataSource = (CollectionDataSource) viewportRef.get();
        }
        // Only an unbound data source is disposed here; a bound one is left as it is.
        if (dataSource != null && !dataSource.isBound()) {
            dataSource.dispose();
        }
    }

    /**
     * Copies twelve fields by reference, so the new container shares the same atomic references,
     * binders and flags as the old one. A reference set through either container is then seen by
     * both.
     */
    @Override
    protected final void transferState(ComponentState stateContainer, ComponentState stateContainer2) {
        CollectionStateContainer collectionState = (CollectionStateContainer) stateContainer;
        CollectionStateContainer collectionState2 = (CollectionStateContainer) stateContainer2;
        collectionState2.spanCount = collectionState.spanCount;
        collectionState2.viewportRef = collectionState.viewportRef;
        collectionState2.subscriptionRef = collectionState.subscriptionRef;
        collectionState2.trackerRef = collectionState.trackerRef;
        collectionState2.stateBinder = collectionState.stateBinder;
        collectionState2.scrollStateRef = collectionState.scrollStateRef;
        collectionState2.scrollBinding = collectionState.scrollBinding;
        collectionState2.pending = collectionState.pending;
        collectionState2.elementTracker = collectionState.elementTracker;
        collectionState2.viewportListener = collectionState.viewportListener;
        collectionState2.scrollPending = collectionState.scrollPending;
        collectionState2.headerState = collectionState.headerState;
    }

    /**
     * Returning true makes the framework call onAttached and onDetached for this component.
     */
    @Override
    protected final boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected final boolean isPureRender() {
        return true;
    }

    /**
     * Produces the CollectionComponent: resolves commands, picks grid, list or flow settings,
     * builds scroll options, attaches a changed subscription, builds the section and fills in
     * mount, scroll, header, event and padding properties.
     */
    @Override
    protected final UiComponent onCreateLayout(RenderContext renderContext) {
        CollectionStateContainer collectionState = (CollectionStateContainer) renderContext.stateHandle.state;
        ExtraMap objects = (ExtraMap) renderContext.objects;
        // The viewport provider and the callbacks factory are looked up by class in the render
        // context's object map; either is null when the map or entry is absent.
        ViewportProvider viewportProvider = (ViewportProvider) (objects == null ? null : objects.map.get(ViewportProvider.class));
        ExtraMap callbackObjects = (ExtraMap) renderContext.objects;
        CallbacksWrapperFactory callbacksWrapperFactory = (CallbacksWrapperFactory) (callbackObjects == null ? null : callbackObjects.map.get(CallbacksWrapperFactory.class));
        Subscription subscription = this.subscription;
        ConversionContext host = this.host;
        CollectionModel collectionModel = this.collectionModel;
        List items = this.items;
        ModelBinder stateStore = this.stateStore;
        ScrollBinding scrollBinding = collectionState.scrollBinding;
        AtomicBoolean pending = collectionState.pending;
        ViewportListener viewportListener = collectionState.viewportListener;
        int spanCount = collectionState.spanCount;
        boolean forceRefresh = this.forceRefresh;
        AtomicReference viewportHolder = this.viewportHolder;
        ElementSpec clickCommand = this.clickCommand;
        ElementSpec longClickCommand = this.longClickCommand;
        ElementSpec visibilityCommand = this.visibilityCommand;
        ComponentPool pool = this.pool;
        StateBinder stateBinder = collectionState.stateBinder;
        HeaderState headerState = collectionState.headerState;
        ElementsLogger logger = this.logger;
        boolean incremental = this.incremental;
        boolean trackingEnabled = this.trackingEnabled;
        BufferCodec scrollHelper = this.scrollHelper;
        boolean trackVisibility = this.trackVisibility;
        boolean reverseLayout = this.reverseLayout;
        boolean skipLayout = this.skipLayout;
        boolean stickyHeaders = this.stickyHeaders;
        AtomicReference viewportRef = collectionState.viewportRef;
        AtomicReference trackerRef = collectionState.trackerRef;
        AtomicReference subscriptionRef = collectionState.subscriptionRef;
        AtomicReference scrollStateRef = collectionState.scrollStateRef;
        // The three commands are resolved once per layout and passed to ElementActions later in
        // this method.
        CommandOuterClass.Command clickAction = CollectionUtils.resolveCommand(clickCommand, logger, host);
        CommandOuterClass.Command longClickAction = CollectionUtils.resolveCommand(longClickCommand, logger, host);
        CommandOuterClass.Command visibilityAction = CollectionUtils.resolveCommand(visibilityCommand, logger, host);
        if (pool != null) {
            pool.entries.put(stateBinder, stateBinder);
        }
        ConversionContextImpl context = (ConversionContextImpl) host;
        ElementsConfig elementsConfig = context.elementsConfig;
        // Orientation value 2 means horizontal. The three derived flags are false for any vertical
        // model; a horizontal model with span mode 3, for example, gets both reverse and snap set.
        boolean horizontal = collectionModel.getOrientation() == 2;
        int spanMode = collectionModel.getSpanMode();
        boolean reverse = horizontal && spanMode != 1;
        boolean snap = horizontal && spanMode == 3;
        boolean fullSpan = horizontal && spanMode == 4;
        String debugName = context.debugName;
        LayoutSettings layoutSettings;
        // Resolves the layout settings in three steps: a grid when span mode is 1 and the grid
        // extension has a positive span count, otherwise a list when no size extension applies and
        // skipLayout is false, otherwise a flow.
        resolveLayout:
        {
            if (collectionModel.hasLayout() && collectionModel.hasLayout()) {
                ExtensionMap layout = collectionModel.getLayout();
                if (collectionModel.getSpanMode() == 1) {
                    if (layout.hasExtension(GridExtension.GRID_EXTENSION)) {
                        GridExtension gridExtension = (GridExtension) collectionModel.getLayout().getExtension(GridExtension.GRID_EXTENSION);
                        // A span count of 0 or less logs the configuration error below and
                        // continues to the list or flow choice instead of building a grid.
                        if (gridExtension.getSpanCount() > 0) {
                            GridLayoutSettings gridLayoutSettings = new GridLayoutSettings();
                            layoutSettings = gridLayoutSettings;
                            gridLayoutSettings.spanCount = gridExtension.getSpanCount();
                            // Maps the model orientation to the layout orientation: model value 2
                            // gives 2 - 1 = 1, so 0; model value 1 gives 0, which is not 1, so 1.
                            gridLayoutSettings.orientation = collectionModel.getOrientation() - 1 != 1 ? 1 : 0;
                            gridLayoutSettings.dimensions = CollectionUtils.resolveSpan(collectionModel.getInsetStart(), collectionModel.getInsetEnd(), horizontal, logger, host);
                            // The maximum span equals the span count, so a span count of 3
                            // produces three columns or rows, each at most one span wide.
                            gridLayoutSettings.maxSpan = gridExtension.getSpanCount();
                            break resolveLayout;
                        }
                        logger.logError(LogType.LOG_TYPE_CONFIGURATION_ERROR, host,
                                "Span count should be at least 1 for GridCollectionLayout. Provided 0");
                    }
                }
            }
            boolean sized;
            // A size extension counts only when span mode is 1, the same condition that the grid
            // check uses.
            if (collectionModel.hasLayout()) {
                ExtensionMap layout = collectionModel.getLayout();
                if (collectionModel.getSpanMode() == 1) {
                    sized = layout.hasExtension(SizeExtension.SIZE_EXTENSION);
                } else {
                    sized = false;
                }
            } else {
                sized = false;
            }
            float itemWidth;
            float itemHeight;
            if (!sized) {
                if (!skipLayout) {
                    ListLayoutSettings listLayoutSettings = new ListLayoutSettings();
                    listLayoutSettings.orientation = collectionModel.getOrientation() - 1 != 1 ? 1 : 0;
                    listLayoutSettings.dimensions = CollectionUtils.resolveSpan(collectionModel.getInsetStart(), collectionModel.getInsetEnd(), horizontal, logger, host);
                    // The anchor from the render context extras may be null; AnchorBinding is
                    // built either way whenever tracking is on.
                    if (trackingEnabled) {
                        ExtraMap extras = (ExtraMap) renderContext.extras;
                        ScrollAnchor scrollAnchor;
                        if (extras == null) {
                            scrollAnchor = null;
                        } else {
                            scrollAnchor = (ScrollAnchor) extras.map.get(ScrollAnchor.class);
                        }
                        listLayoutSettings.anchor = new AnchorBinding(debugName, scrollAnchor);
                    }
                    layoutSettings = listLayoutSettings;
                    break resolveLayout;
                }
                // Reached only when skipLayout is set and no size extension applies, so the flow
                // layout gets zero item sizes.
                itemHeight = 0.0F;
                itemWidth = 0.0F;
            } else {
                SizeExtension sizeExtension = (SizeExtension) collectionModel.getLayout().getExtension(SizeExtension.SIZE_EXTENSION);
                itemWidth = sizeExtension.getWidth();
                itemHeight = sizeExtension.getHeight();
            }
            FlowLayoutSettings flowLayoutSettings = new FlowLayoutSettings();
            flowLayoutSettings.orientation = collectionModel.getOrientation() - 1 != 1 ? 1 : 0;
            flowLayoutSettings.dimensions = CollectionUtils.resolveSpan(collectionModel.getInsetStart(), collectionModel.getInsetEnd(), horizontal, logger, host);
            flowLayoutSettings.itemWidth = itemWidth;
            flowLayoutSettings.itemHeight = itemHeight;
            // Mode 1 is set only on the unsized skipLayout path; sized flows keep the settings'
            // default mode.
            if (!sized) {
                flowLayoutSettings.mode = 1;
            }
            if (trackingEnabled) {
                flowLayoutSettings.debugName = debugName;
                ExtraMap extras = (ExtraMap) renderContext.extras;
                flowLayoutSettings.scrollAnchor = (ScrollAnchor) (extras == null ? null : extras.map.get(ScrollAnchor.class));
            }
            layoutSettings = flowLayoutSettings;
        }
        // The widget info is held weakly; once cleared it counts as absent and the action mode
        // stays 1.
        WeakReference widgetInfoRef = context.widgetInfoRef;
        WidgetInfo widgetInfo;
        if (widgetInfoRef == null) {
            widgetInfo = null;
        } else {
            widgetInfo = (WidgetInfo) widgetInfoRef.get();
        }
        // Action mode from the widget policy: 1 unless the policy asks for mode 2
        int actionMode;
        // The viewport is read from elementsConfig when that exists and from the context
        // otherwise, the same choice createInitialState makes. Tracing the codes: policy code 0
        // gives 1, code 1 gives 2, and any other code gives 0, which the check below turns back
        // into 1.
        if ((elementsConfig != null ? ((ElementsConfigImpl) elementsConfig).viewport : context.viewport) != null && widgetInfo != null) {
            WidgetPolicy policy = widgetInfo.policy;
            PolicyMode mode = (policy == null ? WidgetPolicy.DEFAULT_INSTANCE : policy).mode;
            int code = (mode == null ? PolicyMode.DEFAULT_INSTANCE : mode).code;
            if (code != 0) {
                if (code != 1) {
                    actionMode = 0;
                } else {
                    actionMode = 2;
                }
            } else {
                actionMode = 1;
            }
            if (actionMode == 0) {
                actionMode = 1;
            }
        } else {
            actionMode = 1;
        }
        // The range ratio from the config is set first; a ratio from the data source, set further
        // down, overrides it.
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        ScrollOptions scrollOptions;
        if (elementsConfig == null) {
            scrollOptions = null;
        } else {
            scrollOptions = ((ElementsConfigImpl) elementsConfig).scrollOptions;
        }
        if (scrollOptions != null) {
            optionsBuilder.setRangeRatio(((DefaultScrollOptions) scrollOptions).rangeRatio);
        }
        if (reverse) {
            optionsBuilder.reverse = true;
        }
        if (collectionModel.hasWrapWidth()) {
            optionsBuilder.wrapWidth = collectionModel.getWrapWidth();
        }
        if (collectionModel.hasWrapHeight()) {
            optionsBuilder.wrapHeight = collectionModel.getWrapHeight();
        }
        // Snap or full span forces wrapWidth to false, overriding any wrap width taken from the
        // model just above.
        if (snap || fullSpan) {
            if (snap) {
                optionsBuilder.snapEnabled = true;
            }
            if (fullSpan) {
                optionsBuilder.fullSpan = true;
            }
            optionsBuilder.wrapWidth = false;
        }
        CollectionDataSource dataSource;
        if (viewportRef != null) {
            dataSource = (CollectionDataSource) viewportRef.get();
        } else {
            dataSource = null;
        }
        // The incremental option is true when either flag is set; for example incremental false
        // with an incremental source gives true.
        boolean sourceIncremental = dataSource != null && dataSource.isIncremental();
        optionsBuilder.incremental = incremental || sourceIncremental;
        ItemVisibilityTracker visibilityTracker;
        if (trackerRef != null) {
            visibilityTracker = (ItemVisibilityTracker) trackerRef.get();
        } else {
            visibilityTracker = null;
        }
        if (dataSource != null) {
            optionsBuilder.sourceIncremental = dataSource.isIncremental();
            // A null estimate leaves the builder default; zero or a negative count throws
            // IllegalArgumentException and aborts the layout.
            Integer estimatedCount = dataSource.getEstimatedViewportCount();
            if (estimatedCount != null) {
                int count = estimatedCount;
                if (count <= 0) {
                    String message = "Estimated viewport count must be > 0: " + count;
                    throw new IllegalArgumentException(message);
                }
                optionsBuilder.estimatedViewportCount = count;
            }
            Float rangeRatio = dataSource.getRangeRatio();
            if (rangeRatio != null) {
                optionsBuilder.setRangeRatio(rangeRatio);
            }
        }
        // A new subscription is recorded even without a data source, but it is attached only when
        // both exist. Since createInitialState seeds the reference with the first subscription,
        // the first layout does not attach it again.
        if (subscriptionRef.get() != subscription) {
            subscriptionRef.set(subscription);
            if (subscription != null && dataSource != null) {
                subscription.attach(dataSource);
                ViewportBinding viewportBinding = context.viewportBinding;
                if (viewportBinding != null) {
                    viewportBinding.attach(subscription);
                }
            }
        }
        boolean deferMount;
        // Mount is deferred for a model that is not a placeholder when there is no config or the
        // config's placeholder flag is set.
        if (!collectionModel.isPlaceholder() && (elementsConfig == null || ((ElementsConfigImpl) elementsConfig).placeholder)) {
            deferMount = true;
        } else {
            deferMount = false;
        }
        CollectionComponent componentBuilder = new CollectionComponent();
        ComponentAssembler componentAssembler = new ComponentAssembler(renderContext, componentBuilder);
        SectionComponent section;
        // Without a data source a CollectionLayoutSpec with 6 required props is built. Otherwise a
        // ListLayoutSpec with 13 is built. Each required bit has to be set alongside its prop
        // before checkArgs is called with that count.
        if (dataSource == null) {
            // The new context prefers the component tree's log tag and logger and falls back to
            // the render context's own when the tree or its values are null.
            Context androidContext = renderContext.androidContext;
            ComponentTree componentTree = renderContext.componentTree;
            String logTag;
            if (componentTree == null || (logTag = componentTree.getLogTag()) == null) {
                logTag = renderContext.logTag;
            }
            Object renderLogger;
            if (componentTree == null || (renderLogger = componentTree.getLogger()) == null) {
                renderLogger = renderContext.logger;
            }
            ExtraMap extras = (ExtraMap) renderContext.extras;
            ExtraMap extrasCopy;
            if (extras == null) {
                extrasCopy = null;
            } else {
                extrasCopy = new ExtraMap();
                Map map = extras.map;
                // Entries are copied while holding the source map's lock, so the new context gets
                // its own map filled with the same entries.
                synchronized (map) {
                    extrasCopy.map.putAll(map);
                }
            }
            RenderContext layoutContext = new RenderContext(androidContext, logTag, renderLogger, extrasCopy);
            CollectionLayoutSpec collectionLayoutSpec = new CollectionLayoutSpec();
            CollectionLayoutFactory collectionLayoutFactory = new CollectionLayoutFactory(layoutContext, collectionLayoutSpec);
            CollectionLayoutSpec layoutSpec = collectionLayoutFactory.spec;
            section = layoutSpec;
            layoutSpec.host = host;
            BitSet requiredProps = collectionLayoutFactory.required;
            requiredProps.set(3);
            layoutSpec.elementsFactory = viewportProvider;
            requiredProps.set(5);
            layoutSpec.callbacksFactory = callbacksWrapperFactory;
            requiredProps.set(4);
            layoutSpec.subscription = subscription;
            requiredProps.set(2);
            layoutSpec.collectionModel = collectionModel;
            requiredProps.set(1);
            layoutSpec.items = items;
            requiredProps.set(0);
            // Bits 0 through 5 are each set once above, matching the count of 6.
            CollectionLayoutFactory.checkArgs(6, requiredProps, collectionLayoutFactory.requiredPropNames);
        } else {
            Context androidContext = renderContext.androidContext;
            ComponentTree componentTree = renderContext.componentTree;
            String logTag;
            if (componentTree == null || (logTag = componentTree.getLogTag()) == null) {
                logTag = renderContext.logTag;
            }
            Object renderLogger;
            if (componentTree == null || (renderLogger = componentTree.getLogger()) == null) {
                renderLogger = renderContext.logger;
            }
            ExtraMap extras = (ExtraMap) renderContext.extras;
            ExtraMap extrasCopy;
            if (extras == null) {
                extrasCopy = null;
            } else {
                extrasCopy = new ExtraMap();
                Map map = extras.map;
                synchronized (map) {
                    extrasCopy.map.putAll(map);
                }
            }
            RenderContext layoutContext = new RenderContext(androidContext, logTag, renderLogger, extrasCopy);
            ListLayoutSpec listLayoutSpec = new ListLayoutSpec();
            ListLayoutFactory listLayoutFactory = new ListLayoutFactory(layoutContext, listLayoutSpec);
            ListLayoutSpec layoutSpec = listLayoutFactory.spec;
            section = layoutSpec;
            layoutSpec.host = host;
            BitSet requiredProps = listLayoutFactory.required;
            requiredProps.set(5);
            layoutSpec.logger = logger;
            requiredProps.set(9);
            layoutSpec.elementsFactory = viewportProvider;
            requiredProps.set(8);
            layoutSpec.callbacksFactory = callbacksWrapperFactory;
            requiredProps.set(7);
            layoutSpec.subscription = subscription;
            requiredProps.set(4);
            layoutSpec.collectionModel = collectionModel;
            requiredProps.set(2);
            // The data source is passed as the viewport info, and the visibility tracker read from
            // trackerRef may be null.
            layoutSpec.viewportInfo = dataSource;
            requiredProps.set(0);
            layoutSpec.visibilityTracker = visibilityTracker;
            requiredProps.set(10);
            layoutSpec.stateStore = stateStore;
            requiredProps.set(3);
            layoutSpec.trackVisibility = trackVisibility;
            requiredProps.set(11);
            layoutSpec.scrollHelper = scrollHelper;
            requiredProps.set(6);
            layoutSpec.reverseLayout = reverseLayout;
            requiredProps.set(12);
            layoutSpec.spanCount = spanCount;
            requiredProps.set(1);
            // Bits 0 through 12 are each set once above, matching the count of 13.
            ListLayoutFactory.checkArgs(13, requiredProps, listLayoutFactory.requiredPropNames);
        }
        CollectionComponent builder = componentAssembler.builder;
        builder.content = section;
        BitSet requiredFlags = componentAssembler.required;
        // Bit 0 marks the content as set; it is checked with a count of 1 before the component is
        // finished.
        requiredFlags.set(0);
        builder.clip = false;
        builder.deferMount = deferMount;
        // Options are built only after every option above is applied, and must be set on the
        // settings before getLayout reads them.
        layoutSettings.setOptions(optionsBuilder.build());
        builder.layoutBehavior = layoutSettings.getLayout();
        // Mounting is skipped for horizontal layouts with reverse or snap, that is, whenever span
        // mode is not 1.
        builder.skipMount = reverse || snap;
        ElementsConfig currentConfig = context.elementsConfig;
        builder.fadingEdge = currentConfig != null ? ((ElementsConfigImpl) currentConfig).fadeEdge : context.edgeFading;
        // Incremental mount stays on unless a data source reports that it handles incremental
        // mount itself.
        builder.incrementalMount = dataSource == null || !dataSource.handlesIncrementalMount();
        int scrollMode = collectionModel.getScrollMode() - 1;
        // Maps the model's scroll mode: 2 gives 2 - 1 = 1, so 2; 3 gives 2, so 1; any other value
        // gives 0.
        builder.scrollMode = scrollMode != 1 ? scrollMode != 2 ? 0 : 1 : 2;
        if (stickyHeaders) {
            // Bounds are computed from the display metrics and the model spacing, or null when the
            // model has no spacing.
            ScreenBounds screenBounds = ScreenUtils.computeBounds(renderContext.androidContext.getResources().getDisplayMetrics(), collectionModel.hasSpacing() ? collectionModel.getSpacing() : null);
            HeaderScrollState scrollState;
            if (screenBounds == null) {
                scrollState = null;
                scrollStateRef.set(null);
            } else {
                scrollState = (HeaderScrollState) scrollStateRef.get();
                // The existing scroll state is reused unless the orientation changed or the
                // computed screen bounds differ. Missing bounds clear the shared reference, which
                // the scroll listener created in createInitialState also reads.
                if (scrollState == null || (scrollState.horizontal != horizontal || !scrollState.bounds.equals(screenBounds))) {
                    ScrollBounds scrollBounds = new ScrollBounds();
                    ScrollTimer scrollTimer = new ScrollTimer();
                    scrollState = new HeaderScrollState(horizontal, screenBounds, scrollBounds, scrollTimer);
                    scrollStateRef.set(scrollState);
                }
            }
            if (scrollState != null) {
                builder.scrollState = scrollState;
            }
        }
        // The visible range is copied only from an incremental data source.
        if (sourceIncremental && dataSource != null) {
            builder.visibleRange = dataSource.getVisibleRange();
        }
        // A new TouchHandler is installed on each layout pass unless the data source provides
        // touch handling.
        if (dataSource == null || !dataSource.hasTouchHandler()) {
            builder.touchHandler = new TouchHandler();
        }
        if (visibilityTracker != null) {
            // This id must equal the case label in dispatchOnEventImpl. The visibility tracker and the
            // viewport holder each install the same view handler and flag, so when both are
            // present the second assignment simply repeats the first.
            ComponentCall eventHandler = eventHandlerWithReturn(CollectionSpec.class, "Collection", renderContext, 1803022739, new Object[]{renderContext});
            UiComponent component = componentAssembler.component;
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            SharedProps props = component.commonProps;
            if (props.eventProps == null) {
                props.eventProps = new EventProps(0);
            }
            EventProps handlers = props.eventProps;
            handlers.flags |= 8;
            handlers.viewHandler = eventHandler;
        }
        if (viewportHolder != null) {
            viewportHolder.set(viewportListener);
            ComponentCall eventHandler = eventHandlerWithReturn(CollectionSpec.class, "Collection", renderContext, 1803022739, new Object[]{renderContext});
            UiComponent component = componentAssembler.component;
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            SharedProps props = component.commonProps;
            if (props.eventProps == null) {
                props.eventProps = new EventProps(0);
            }
            EventProps handlers = props.eventProps;
            handlers.flags |= 8;
            handlers.viewHandler = eventHandler;
        }
        // The tag is the key prefix plus a shared counter that grows on every pass, so consecutive
        // layouts get different tags, for example prefix plus 0 and then prefix plus 1.
        if (forceRefresh) {
            UiComponent component = componentAssembler.component;
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            component.commonProps.loggingEnabled = true;
            String debugTag = CollectionUtils.keyPrefix + CollectionUtils.keyCounter.getAndIncrement();
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            SharedProps props = component.commonProps;
            if (props.nodeInfo == null) {
                props.nodeInfo = new NodeDescription();
            }
            NodeDescription attributes = props.nodeInfo;
            attributes.flags |= 2L;
            attributes.contentDescription = debugTag;
        }
        // The scroll binding from the state container is passed on only when it is non-null.
        if (scrollBinding != null) {
            builder.scrollBinding = scrollBinding;
        }
        // Decoration sizes are converted to pixels, rounded half away from zero
        if (collectionModel.hasDecoration()) {
            Decoration decoration = collectionModel.getDecoration();
            // Decoration fields apply in this order: all sides, horizontal, vertical, bottom,
            // start, top, end, left, right. Later fields overwrite earlier ones, so left wins over
            // start and right wins over end.
            if (decoration.hasAllSides()) {
                DimensionValue allSides = decoration.getAllSides();
                if (allSides.isDp() || allSides.isPx()) {
                    float value = decoration.getAllSides().getValue();
                    Resources resources = componentAssembler.resourceResolver.resources;
                    float left = resources.getDisplayMetrics().density * value;
                    double leftValue = left;
                    // Both dp and px values pass the check and are multiplied by density alike.
                    // With density 2.75 and value 3, 8.25 + 0.5 = 8.75 truncates to 8; with value
                    // -3, -8.25 - 0.5 = -8.75 truncates to -8.
                    builder.paddingLeft = (int) (left > 0.0F ? leftValue + 0.5 : leftValue + -0.5);
                    float right = resources.getDisplayMetrics().density * value;
                    double rightValue = right;
                    builder.paddingRight = (int) (right > 0.0F ? rightValue + 0.5 : rightValue + -0.5);
                    float bottom = resources.getDisplayMetrics().density * value;
                    double bottomValue = bottom;
                    builder.paddingBottom = (int) (bottom > 0.0F ? bottomValue + 0.5 : bottomValue + -0.5);
                    float top = value * resources.getDisplayMetrics().density;
                    double topValue = top;
                    builder.paddingTop = (int) (top > 0.0F ? topValue + 0.5 : topValue + -0.5);
                }
            }
            if (decoration.hasHorizontal()) {
                DimensionValue horizontalSides = decoration.getHorizontal();
                if (horizontalSides.isDp() || horizontalSides.isPx()) {
                    float value = decoration.getHorizontal().getValue();
                    Resources resources = componentAssembler.resourceResolver.resources;
                    float left = resources.getDisplayMetrics().density * value;
                    double leftValue = left;
                    builder.paddingLeft = (int) (left > 0.0F ? leftValue + 0.5 : leftValue + -0.5);
                    float right = value * resources.getDisplayMetrics().density;
                    double rightValue = right;
                    builder.paddingRight = (int) (right > 0.0F ? rightValue + 0.5 : rightValue + -0.5);
                }
            }
            if (decoration.hasVertical()) {
                DimensionValue verticalSides = decoration.getVertical();
                if (verticalSides.isDp() || verticalSides.isPx()) {
                    float value = decoration.getVertical().getValue();
                    Resources resources = componentAssembler.resourceResolver.resources;
                    float bottom = resources.getDisplayMetrics().density * value;
                    double bottomValue = bottom;
                    builder.paddingBottom = (int) (bottom > 0.0F ? bottomValue + 0.5 : bottomValue + -0.5);
                    float top = resources.getDisplayMetrics().density * value;
                    double topValue = top;
                    builder.paddingTop = (int) (top > 0.0F ? topValue + 0.5 : topValue + -0.5);
                }
            }
            if (decoration.hasBottom()) {
                DimensionValue bottomSide = decoration.getBottom();
                if (bottomSide.isDp() || bottomSide.isPx()) {
                    float bottom = decoration.getBottom().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double bottomValue = bottom;
                    builder.paddingBottom = (int) (bottom > 0.0F ? bottomValue + 0.5 : bottomValue + -0.5);
                }
            }
            if (decoration.hasStart()) {
                DimensionValue startSide = decoration.getStart();
                if (startSide.isDp() || startSide.isPx()) {
                    float left = decoration.getStart().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double leftValue = left;
                    builder.paddingLeft = (int) (left > 0.0F ? leftValue + 0.5 : leftValue + -0.5);
                }
            }
            if (decoration.hasTop()) {
                DimensionValue topSide = decoration.getTop();
                if (topSide.isDp() || topSide.isPx()) {
                    float top = decoration.getTop().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double topValue = top;
                    builder.paddingTop = (int) (top > 0.0F ? topValue + 0.5 : topValue + -0.5);
                }
            }
            if (decoration.hasEnd()) {
                DimensionValue endSide = decoration.getEnd();
                if (endSide.isDp() || endSide.isPx()) {
                    float right = decoration.getEnd().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double rightValue = right;
                    builder.paddingRight = (int) (right > 0.0F ? rightValue + 0.5 : rightValue + -0.5);
                }
            }
            if (decoration.hasLeft()) {
                DimensionValue leftSide = decoration.getLeft();
                if (leftSide.isDp() || leftSide.isPx()) {
                    float left = decoration.getLeft().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double leftValue = left;
                    builder.paddingLeft = (int) (left > 0.0F ? leftValue + 0.5 : leftValue + -0.5);
                }
            }
            if (decoration.hasRight()) {
                DimensionValue rightSide = decoration.getRight();
                if (rightSide.isDp() || rightSide.isPx()) {
                    float right = decoration.getRight().getValue() * componentAssembler.resourceResolver.resources.getDisplayMetrics().density;
                    double rightValue = right;
                    builder.paddingRight = (int) (right > 0.0F ? rightValue + 0.5 : rightValue + -0.5);
                }
            }
            // Caching is turned off whenever the model has a decoration, even if no side passed
            // its unit check.
            builder.shouldCache = false;
        }
        // With no commands and no viewport holder, the action children are added only when the
        // action mode is 2; otherwise ElementActions and then the state binder are added in that
        // order.
        addActions:
        {
            if (clickCommand == null && longClickCommand == null && visibilityCommand == null && viewportHolder == null) {
                if (actionMode == 1) {
                    break addActions;
                }
                actionMode = 2;
            }
            componentAssembler.addChild(new ElementActions(clickAction, stateStore, stateBinder, host, viewportHolder, pending, visibilityAction, actionMode, longClickAction));
            componentAssembler.addChild(stateBinder);
        }
        // Header state is applied only to vertical layouts.
        if (!horizontal && headerState != null) {
            builder.headerState = headerState;
        }
        // The required check runs before prepare, seal and finish, which must run in that order
        // before the builder is returned.
        ComponentAssembler.checkArgs(1, requiredFlags, componentAssembler.requiredPropNames);
        componentAssembler.prepare();
        componentAssembler.seal();
        componentAssembler.finish();
        return builder;
    }

    /**
     * Returns the superclass's shallow copy cast to this type.
     */
    @Override
    public final UiComponent makeShallowCopy() {
        return (CollectionSpec) super.makeShallowCopy();
    }

    /**
     * Returns an empty container that createInitialState fills in.
     */
    @Override
    protected final ComponentState createStateContainer() {
        return new CollectionStateContainer(0);
    }

    /**
     * Handles the two event ids created for this component and returns null for every event.
     */
    @Override
    protected final Object dispatchOnEventImpl(ComponentCall eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Forwards the payload to the parent callback when one is registered and otherwise
            // drops it.
            case -1048037474: {
                RenderContext renderContext = (RenderContext) eventHandler.params[0];
                EventPayload eventPayload = (EventPayload) obj;
                ComponentCall parentHandler = renderContext.getCallback();
                if (parentHandler != null) {
                    parentHandler.dispatchEvent(eventPayload);
                }
                break;
            }
            case 1803022739: {
                ViewArgs viewEvent = (ViewArgs) obj;
                CollectionSpec collectionSpec = (CollectionSpec) eventHandler.owner;
                RenderContext renderContext = (RenderContext) eventHandler.params[0];
                View view = viewEvent.view;
                CollectionStateContainer collectionState = (CollectionStateContainer) renderContext.stateHandle.state;
                CollectionModel collectionModel = collectionSpec.collectionModel;
                AtomicReference viewportHolder = collectionSpec.viewportHolder;
                AtomicReference trackerRef = collectionState.trackerRef;
                ScrollController scrollController = collectionState.scrollBinding;
                AtomicBoolean scrollPending = collectionState.scrollPending;
                String keyPrefix = CollectionUtils.keyPrefix;
                // scrollPending starts as true and getAndSet clears it, so the viewport listener
                // is notified at most once. If the recycler view is not yet available the flag is
                // set back to true, and a later view event retries.
                if (viewportHolder != null && viewportHolder.get() != null && scrollPending.getAndSet(false)) {
                    RecyclerHolder holder = scrollController.holder;
                    RecyclerView recyclerView;
                    if (holder == null) {
                        recyclerView = null;
                    } else {
                        recyclerView = holder.recyclerView;
                    }
                    if (recyclerView == null) {
                        scrollPending.set(true);
                        return null;
                    }
                    if (collectionModel.getOrientation() == 2) {
                        recyclerView.getWidth();
                    } else {
                        recyclerView.getHeight();
                    }
                    ((ViewportListener) viewportHolder.get()).onViewAvailable(recyclerView);
                }
                ItemVisibilityTracker visibilityTracker;
                if (trackerRef != null) {
                    visibilityTracker = (ItemVisibilityTracker) trackerRef.get();
                } else {
                    visibilityTracker = null;
                }
                // On each view event, a tracker present in trackerRef is bound to the recycler
                // view and stored as a tag on it; nothing happens while the view is missing.
                if (visibilityTracker != null) {
                    RecyclerHolder holder = scrollController.holder;
                    RecyclerView recyclerView;
                    if (holder == null) {
                        recyclerView = null;
                    } else {
                        recyclerView = holder.recyclerView;
                    }
                    if (recyclerView != null) {
                        visibilityTracker.bindView(recyclerView);
                        recyclerView.setTag(2131428239, visibilityTracker);
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Builds the shared state once per instance; onCreateLayout, onAttached, onDetached and the
     * event handler all read these objects later.
     */
    @Override
    protected final void createInitialState(RenderContext renderContext) {
        CollectionStateContainer collectionState = (CollectionStateContainer) renderContext.stateHandle.state;
        String collectionId = this.collectionId;
        Provider viewportProvider = this.viewportProvider;
        Provider sizeProvider = this.sizeProvider;
        FlagCheck config = this.config;
        EventSource eventSource = this.eventSource;
        CollectionModel collectionModel = this.collectionModel;
        ConversionContext host = this.host;
        Subscription subscription = this.subscription;
        boolean trackingEnabled = this.trackingEnabled;
        boolean stickyHeaders = this.stickyHeaders;
        String keyPrefix = CollectionUtils.keyPrefix;
        ScrollBinding scrollBinding = new ScrollBinding();
        ExtraMap extras = (ExtraMap) renderContext.extras;
        HeaderState headerState = null;
        ScrollAnchor scrollAnchor = (ScrollAnchor) (extras == null ? null : extras.map.get(ScrollAnchor.class));
        boolean horizontal = collectionModel.getOrientation() == 2;
        ConversionContextImpl context = (ConversionContextImpl) host;
        ElementsConfig elementsConfig = context.elementsConfig;
        ViewportConfig viewport;
        if (elementsConfig != null) {
            viewport = ((ElementsConfigImpl) elementsConfig).viewport;
        } else {
            viewport = context.viewport;
        }
        boolean hasEventSource = eventSource != null && viewport != null;
        // Anchoring needs both tracking and an anchor in the render context extras.
        boolean anchored = trackingEnabled && scrollAnchor != null;
        AtomicReference scrollStateRef = new AtomicReference<>();
        // A scroll listener is installed only for sticky headers, an event source with a viewport,
        // or anchoring. It shares scrollStateRef with onCreateLayout, which fills that reference
        // with header scroll state.
        if (stickyHeaders || hasEventSource || anchored) {
            scrollBinding.scrollListener = new ScrollInteraction(eventSource, viewport, trackingEnabled, scrollAnchor, host, horizontal, stickyHeaders, scrollStateRef);
        }
        // The element tracker wraps the same scroll binding; onAttached binds it to the tracker
        // under collectionId.
        CollectionScrollHandle elementTracker = new CollectionScrollHandle(scrollBinding);
        Context androidContext = renderContext.androidContext;
        StateBinder stateBinder = new StateBinder(collectionModel, androidContext, scrollBinding);
        AtomicBoolean pending = new AtomicBoolean(false);
        ViewportListener viewportListener = viewportProvider != null ? (ViewportListener) viewportProvider.get() : null;
        // Starts as true so the first view event that has a recycler view notifies the viewport
        // listener.
        AtomicBoolean scrollPending = new AtomicBoolean(true);
        if (config != null && config.isEnabled()) {
            headerState = new HeaderState();
        }
        AtomicReference viewportRef = new AtomicReference<>();
        AtomicReference trackerRef = new AtomicReference<>();
        // When the model declares a data source, bindDataSource fills viewportRef and trackerRef;
        // otherwise they stay empty and onCreateLayout builds the CollectionLayoutSpec section.
        if (collectionModel.hasDataSource()) {
            CollectionUtils.bindDataSource(collectionModel, sizeProvider, host, collectionId, subscription, viewportRef, trackerRef);
        }
        // Seeding the reference with the current subscription makes the first layout's identity
        // check find no change.
        AtomicReference subscriptionRef = new AtomicReference<>(subscription);
        ViewportBinding viewportBinding = context.viewportBinding;
        if (viewportBinding != null) {
            viewportBinding.attach(subscription);
        }
        collectionState.scrollBinding = scrollBinding;
        collectionState.elementTracker = elementTracker;
        collectionState.viewportListener = viewportListener;
        collectionState.scrollPending = scrollPending;
        collectionState.pending = pending;
        collectionState.stateBinder = stateBinder;
        collectionState.headerState = headerState;
        collectionState.viewportRef = viewportRef;
        collectionState.trackerRef = trackerRef;
        collectionState.subscriptionRef = subscriptionRef;
        collectionState.scrollStateRef = scrollStateRef;
    }
}
