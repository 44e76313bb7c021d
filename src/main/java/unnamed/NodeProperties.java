/*
 * Builds a scrollable container component and saves and restores its scroll position across detach
 * and re-attach. createInitialState fills a ScrollableContainerState with position counters and
 * trackers, and transferState carries those same objects into each new state, so listeners from
 * earlier layouts keep writing to them. onCreateLayout reads the props and state and wraps a
 * ScrollProps content (offsets, spacing, children) in either a horizontal or a vertical scroller,
 * then attaches listeners, size, accessibility text and an optional view event. onDetached stores
 * the last position as a protobuf extension in a ScrollStateHolder keyed by the view state's
 * stateKey, and onAttached reads it back and queues an async state update. dispatchOnEventImpl
 * answers the view event registered in onCreateLayout by binding a command with the view's
 * geometry, and forwards error events.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class NodeProperties extends ComponentSpec {

    public static final int DEFAULT_VALUE;
    /**
     * startOffset, endOffset, endSpacing, scrollSpeed and repeatDelay always go into the
     * ScrollProps content; the horizontal scroller gets its own copy only when a marquee is
     * configured.
     */
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    public int startOffset;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    public int endOffset;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    public int endSpacing;
    /**
     * When set and isInsideContainer is true, onCreateLayout puts the state's insideContainer
     * object into this cache as both key and value.
     */
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    VisibilityCache visibilityCache;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    public int repeatDelay;
    /**
     * Becomes ScrollProps.children, which fills required bit 0 checked by checkArgs; the
     * horizontal scroller also gets it inside the marquee branch.
     */
    @PropCompare(kind = 6)
    @PropSource(resType = ResourceType.NONE)
    List children;
    /**
     * Binds commandHandler's command to geometry params, both in ScrollableContainerListener and
     * in the view event handled by dispatchOnEventImpl; the CommandResult is subscribed with a
     * no-op observer.
     */
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ModelBinder commandResolver;
    /**
     * Always cast to ConversionContextImpl, so any other ConversionContext fails with ClassCastException; its
     * stateKey names the saved scroll position and its entityContext and callbacks go into every
     * bound command.
     */
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ConversionContext elementContext;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    String contentDescription;
    /**
     * Turns on position tracking for the horizontal scroller; hasOffsetState does the same for the
     * vertical one. Either flag allocates the position counters and enables the save and restore
     * in onDetached and onAttached.
     */
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean trackScrollPosition;
    /**
     * Registers the view event only when isInsideContainer is false.
     */
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean emitScrollEvent;
    /**
     * The tracker exists only when the scroll type is 3 (vertical), and it is only handed to the
     * content in the vertical branch.
     */
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean useScrollStateTracker;
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean hasOffsetState;
    /**
     * Creates a ScrollEndTracker in createInitialState; a display listener is attached only when a
     * ContainerDisplay could also be built.
     */
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean hasSwipeController;
    @PropCompare(kind = 3)
    @PropSource(resType = ResourceType.NONE)
    boolean isInsideContainer;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ElementBinding scrollHandler;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ElementBinding commandHandler;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ElementBinding scrollEndHandler;
    /**
     * Dereferenced without a null check in onCreateLayout and createInitialState, so it must be
     * set before layout.
     */
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    ElementModel displayConfig;
    @PropCompare(kind = 13)
    @PropSource(resType = ResourceType.NONE)
    public int scrollSpeed;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The same name tags the async state update and the event handler registration below.
     */
    public NodeProperties() {
        super("ScrollableContainerComponent");
    }

    @Override
    protected final void onAttached(RenderContext renderContext) {
        ConversionContext elementContext = this.elementContext;
        boolean trackScrollPosition = this.trackScrollPosition;
        boolean hasOffsetState = this.hasOffsetState;
        // Restore runs only when a position counter was allocated, which createInitialState does
        // under exactly these flags.
        if (trackScrollPosition || hasOffsetState) {
            String stateKey = ((ConversionContextImpl) elementContext).stateKey;
            TreeValues treeValues = renderContext.treeValues;
            Integer scrollSnapshot = null;
            Object value = null;
            // The holder is looked up by its class in the tree values; with no tree values or no
            // holder, value stays null and nothing is queued.
            ScrollStateHolder scrollStates = (ScrollStateHolder) (treeValues == null ? null : treeValues.values.get(ScrollStateHolder.class));
            if (scrollStates != null) {
                ScrollState scrollState;
                // The map is read under the holder's lock; a null map behaves like a missing key.
                synchronized (scrollStates.lock) {
                    Map states = scrollStates.states;
                    if (states == null) {
                        scrollState = null;
                    } else {
                        scrollState = (ScrollState) states.get(stateKey);
                    }
                }
                if (scrollState != null) {
                    GeneratedMessageLite.GeneratedExtension extension = SavedScrollPosition.extension;
                    // checkIsLite confirms the extension belongs to the ScrollState message type;
                    // a mismatch throws instead of reading a field of another message.
                    GeneratedMessageLite.GeneratedExtension checkedExtension = LiteMessage.checkIsLite(extension);
                    if (checkedExtension.getContainingTypeDefaultInstance() != scrollState.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Only a stored extension is read; when absent, value stays null, so no
                    // restore is queued rather than restoring the default.
                    if (scrollState.hasExtension(checkedExtension)) {
                        GeneratedMessageLite.GeneratedExtension valueExtension = LiteMessage.checkIsLite(extension);
                        if (valueExtension.getContainingTypeDefaultInstance() != scrollState.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // The stored value is converted back to a SavedScrollPosition whose int
                        // value is the saved position; if onDetached saved 340, value becomes 340.
                        scrollSnapshot = ((SavedScrollPosition) scrollState.getExtension(valueExtension)).value;
                        value = scrollSnapshot;
                    }
                }
            }
            if (value != null) {
                scrollSnapshot.intValue();
                // The update is queued only when the render context has a scope;
                // PendingStateUpdate carries the restored position.
                if (renderContext.scope != null) {
                    renderContext.updateStateAsync(new PendingStateUpdate(0, value), "updateState:ScrollableContainerComponent.updateRestoreScrollPosition");
                }
            }
        }
    }

    @Override
    protected final void onDetached(RenderContext renderContext) {
        ScopedStateHandle stateHandle = renderContext.stateHandle;
        ScrollableContainerState container = (ScrollableContainerState) stateHandle.state;
        ConversionContext elementContext = this.elementContext;
        boolean trackScrollPosition = this.trackScrollPosition;
        boolean hasOffsetState = this.hasOffsetState;
        AtomicInteger scrollPosition = container.scrollPosition;
        ScrollStateTracker stateTracker = container.scrollStateTracker;
        ScrollEndTracker swipeController = container.scrollEndTracker;
        // Clears the render context that the vertical branch of onCreateLayout handed to the
        // tracker, so the tracker stops holding it after detach.
        if (stateTracker != null) {
            stateTracker.renderContext = null;
        }
        if (swipeController != null) {
            swipeController.reset();
        }
        // -1 is the initial value set in createInitialState, meaning no scroll has been recorded,
        // so nothing is saved until a real position exists.
        if ((trackScrollPosition || hasOffsetState)
                && scrollPosition != null
                && scrollPosition.get() != -1) {
            TreeValues treeValues = renderContext.treeValues;
            ScrollStateHolder scrollStates = (ScrollStateHolder) (treeValues != null ? treeValues.values.get(ScrollStateHolder.class) : null);
            if (scrollStates != null) {
                String stateKey = ((ConversionContextImpl) elementContext).stateKey;
                int position = scrollPosition.get();
                // Wraps the position in a SavedScrollPosition, sets its presence bit, and stores it
                // as an extension of a new ScrollState, the layout onAttached reads back.
                ScrollStateBuilder stateBuilder = (ScrollStateBuilder) ScrollState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension extension = SavedScrollPosition.extension;
                SavedScrollPositionBuilder valueBuilder = (SavedScrollPositionBuilder) SavedScrollPosition.DEFAULT_INSTANCE.newBuilderForType();
                valueBuilder.ensureMutable();
                SavedScrollPosition instance = (SavedScrollPosition) valueBuilder.instance();
                instance.bitField0 |= 1;
                instance.value = position;
                SavedScrollPosition message = (SavedScrollPosition) valueBuilder.build();
                GeneratedMessageLite.GeneratedExtension checkedExtension = LiteMessage.checkIsLite(extension);
                // The same type check as in onAttached: the extension must belong to ScrollState
                // or an IllegalArgumentException is thrown.
                if (checkedExtension.getContainingTypeDefaultInstance() != stateBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                stateBuilder.ensureMutable();
                stateBuilder.setExtension(checkedExtension, message);
                // Keyed by the same stateKey onAttached uses, so a later attach of an element with
                // that key gets this position; a repeated detach replaces the earlier entry.
                scrollStates.put(stateKey, (ScrollState) stateBuilder.build());
            }
        }
    }

    @Override
    protected final void transferState(ComponentState previous, ComponentState next) {
        ScrollableContainerState previousState = (ScrollableContainerState) previous;
        ScrollableContainerState nextState = (ScrollableContainerState) next;
        nextState.insideContainer = previousState.insideContainer;
        nextState.scrollStateTracker = previousState.scrollStateTracker;
        nextState.mode = previousState.mode;
        nextState.scrollEndTracker = previousState.scrollEndTracker;
        nextState.scrollPosition = previousState.scrollPosition;
        nextState.pendingScrollPosition = previousState.pendingScrollPosition;
    }

    @Override
    protected final boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected final boolean isPureRender() {
        return true;
    }

    @Override
    protected final UiComponent onCreateLayout(RenderContext renderContext) {
        ScopedStateHandle stateHandle = renderContext.stateHandle;
        ScrollableContainerState container = (ScrollableContainerState) stateHandle.state;
        ElementModel displayConfig = this.displayConfig;
        ElementBinding commandHandler = this.commandHandler;
        ElementBinding scrollHandler = this.scrollHandler;
        ElementBinding scrollEndHandler = this.scrollEndHandler;
        ModelBinder commandResolver = this.commandResolver;
        ConversionContext elementContext = this.elementContext;
        int repeatDelay = this.repeatDelay;
        int startOffset = this.startOffset;
        int endSpacing = this.endSpacing;
        int endOffset = this.endOffset;
        int scrollSpeed = this.scrollSpeed;
        String contentDescription = this.contentDescription;
        boolean emitScrollEvent = this.emitScrollEvent;
        boolean trackScrollPosition = this.trackScrollPosition;
        boolean hasOffsetState = this.hasOffsetState;
        boolean useScrollStateTracker = this.useScrollStateTracker;
        AtomicInteger scrollPosition = container.scrollPosition;
        AtomicInteger pendingScrollPosition = container.pendingScrollPosition;
        int mode = container.mode;
        ScrollStateTracker stateTracker = container.scrollStateTracker;
        VisibilityCache visibilityCache = this.visibilityCache;
        boolean isInsideContainer = this.isInsideContainer;
        InsideContainerKey insideUuid = container.insideContainer;
        ScrollEndTracker endTracker = container.scrollEndTracker;
        List children = this.children;
        // The state's insideContainer object is registered in the cache as both key and value.
        if (visibilityCache != null && isInsideContainer) {
            visibilityCache.cache.put(insideUuid, insideUuid);
        }
        // A ContainerDisplay is built only when a ScrollEndTracker exists; offsets are passed only
        // when displayConfig is enabled, otherwise null.
        ContainerDisplay currentDisplay = endTracker != null
                ? DisplayUtils.toDisplay(
                renderContext.androidContext.getResources().getDisplayMetrics(),
                displayConfig.isEnabled() ? displayConfig.getOffsets() : null)
                : null;
        ConversionContextImpl viewState = (ConversionContextImpl) elementContext;
        EntityContext entityContext = viewState.entityContext;
        WeakReference viewReference = viewState.viewReference;
        DisplayProto displayProto;
        // The weak reference may be missing or cleared; either way displayProto is null and the
        // default scroll mode applies.
        if (viewReference == null) {
            displayProto = null;
        } else {
            displayProto = (DisplayProto) viewReference.get();
        }
        // The entity context's config wins over the view state's own config when an entity context
        // exists.
        ElementConfig elementConfig = entityContext != null ? ((ElementEntityContext) entityContext).elementConfig : viewState.elementConfig;
        int baseScrollMode;
        // The result is always 1 or 2: raw mode 0 gives 1, raw mode 1 gives 2, and any other value
        // gives 0, which is then raised to 1. With no config or proto the mode is 1.
        if (elementConfig != null && displayProto != null) {
            ConfigProto configProto = displayProto.configProto;
            ScrollConfigProto scrollConfig = (configProto == null ? ConfigProto.DEFAULT_INSTANCE : configProto).scrollConfig;
            int rawScrollMode = (scrollConfig == null ? ScrollConfigProto.DEFAULT_INSTANCE : scrollConfig).scrollMode;
            if (rawScrollMode != 0) {
                if (rawScrollMode != 1) {
                    baseScrollMode = 0;
                } else {
                    baseScrollMode = 2;
                }
            } else {
                baseScrollMode = 1;
            }
            if (baseScrollMode == 0) {
                baseScrollMode = 1;
            }
        } else {
            baseScrollMode = 1;
        }
        // Each required bit records a mandatory content prop: bit 1 after the offsets are set, bit
        // 0 after children; checkArgs later needs both.
        ScrollProps content = new ScrollProps();
        ScrollComponentBuilder contentBuilder = new ScrollComponentBuilder(renderContext, content);
        ScrollProps props = contentBuilder.props;
        props.startOffset = startOffset;
        props.endSpacing = endSpacing;
        props.endOffset = endOffset;
        props.scrollSpeed = scrollSpeed;
        props.repeatDelay = repeatDelay;
        BitSet required = contentBuilder.required;
        required.set(1);
        props.children = children;
        required.set(0);
        // An explicit size is set only when both fractions exceed 0.5; each is scaled by the
        // display density and rounded half away from zero.
        if (displayConfig.hasDimensions()) {
            ChildView child = displayConfig.getChild();
            if (child.hasFirstValue() || child.hasSecondValue()) {
                ChildView sizedChild = displayConfig.getChild();
                if (sizedChild.getFloat() > 0.5 && sizedChild.getFloatAtOffset4() > 0.5) {
                    float startFraction = sizedChild.getFloat();
                    Resources resources = contentBuilder.resourceResolver.resources;
                    float width = startFraction * resources.getDisplayMetrics().density;
                    double widthValue = width;
                    // Adding or subtracting 0.5 before the int cast rounds away from zero: 100 at
                    // density 2.75 gives 275.5, cast to 275; -1.6 gives -2.1, cast to -2.
                    int widthPx = (int) (width > 0.0F ? widthValue + 0.5 : widthValue + -0.5);
                    UiComponent component = contentBuilder.component;
                    // commonProps and sizeProps are created on first use and then shared by the
                    // width and height writes.
                    if (component.commonProps == null) {
                        component.commonProps = new SharedProps(0);
                    }
                    SharedProps commonProps = component.commonProps;
                    if (commonProps.sizeProps == null) {
                        commonProps.sizeProps = new SizeProps();
                    }
                    SizeProps widthProps = commonProps.sizeProps;
                    // A flag bit is set together with each of width and height.
                    widthProps.flags |= 1;
                    widthProps.width = widthPx;
                    float height = sizedChild.getFloatAtOffset4() * resources.getDisplayMetrics().density;
                    double heightValue = height;
                    int heightPx = (int) (height > 0.0F ? heightValue + 0.5 : heightValue + -0.5);
                    if (component.commonProps == null) {
                        component.commonProps = new SharedProps(0);
                    }
                    SharedProps heightCommonProps = component.commonProps;
                    if (heightCommonProps.sizeProps == null) {
                        heightCommonProps.sizeProps = new SizeProps();
                    }
                    SizeProps heightProps = heightCommonProps.sizeProps;
                    heightProps.flags |= 0x40;
                    heightProps.height = heightPx;
                }
            }
        }
        Context androidContext = renderContext.androidContext;
        float density = androidContext.getResources().getDisplayMetrics().density;
        UiComponentBuilder builder;
        // Only scroll type 3 takes the vertical branch; every other type builds a horizontal
        // scroller. createInitialState uses the same value 3 to choose the tracker and the
        // ScrollEndTracker direction.
        if (displayConfig.getScrollType() - 1 != 2) {
            HorizontalScroller scroller = new HorizontalScroller();
            HorizontalScrollerBuilder scrollerBuilder = new HorizontalScrollerBuilder(renderContext, scroller);
            boolean circular = displayConfig.isCircular();
            HorizontalScroller horizontal = scrollerBuilder.scroller;
            horizontal.circular = circular;
            horizontal.scrollEnabled = true;
            int orientation = displayConfig.getOrientation() - 1;
            // With o = orientation − 1: o 1 gives 2, o 3 gives 0, and every other value gives 1;
            // orientation 2 maps to 2.
            horizontal.orientation = orientation != 1 ? orientation != 3 ? 1 : 0 : 2;
            if (displayConfig.hasMarquee()) {
                MarqueeConfig marquee = displayConfig.getMarquee();
                horizontal.marqueeEnabled = true;
                horizontal.marqueeStartDelay = marquee.getStartDelay();
                horizontal.marqueeSpeed = marquee.getSpeed();
                horizontal.marqueeRepeatDelay = marquee.getRepeatDelay();
                horizontal.marqueeLoopCount = marquee.getLoopCount();
                int direction = marquee.getDirection();
                // Direction 1 gives UNKNOWN, 2 gives DEFAULT, 3 gives RIGHT_TO_LEFT, and any other
                // value gives LEFT_TO_RIGHT.
                horizontal.marqueeDirection = direction != 1
                        ? direction != 2
                        ? direction != 3 ? "MARQUEE_SCROLL_DIRECTION_LEFT_TO_RIGHT" : "MARQUEE_SCROLL_DIRECTION_RIGHT_TO_LEFT"
                        : "MARQUEE_SCROLL_DIRECTION_DEFAULT" : "MARQUEE_SCROLL_DIRECTION_UNKNOWN";
                // These values reach the horizontal scroller only when a marquee exists; the
                // content always receives them.
                horizontal.startOffset = startOffset;
                horizontal.endSpacing = endSpacing;
                horizontal.endOffset = endOffset;
                horizontal.scrollSpeed = scrollSpeed;
                horizontal.repeatDelay = repeatDelay;
                horizontal.children = children;
                if (marquee.hasSpeedCurve()) {
                    SpeedCurve speedCurve = marquee.getSpeedCurve();
                    int curveType = speedCurve.getType();
                    // Curve type 1 gives UNKNOWN, 2 gives LINEAR, and any other type gives
                    // ACCELERATE_DECELERATE.
                    horizontal.speedCurve = curveType != 1
                            ? curveType != 2 ? "MARQUEE_SPEED_CURVE_TYPE_ACCELERATE_DECELERATE"
                            : "MARQUEE_SPEED_CURVE_TYPE_LINEAR" : "MARQUEE_SPEED_CURVE_UNKNOWN";
                    horizontal.speedCurveFactor = speedCurve.getFactor();
                }
            }
            if (trackScrollPosition) {
                // getAndSet(-1) takes the pending position and applies it once; later layouts see
                // -1 until it is written again. The counter exists because trackScrollPosition
                // made createInitialState allocate it.
                horizontal.initialScrollPosition = pendingScrollPosition.getAndSet(-1);
            }
            if (displayConfig.hasBackground()) {
                MeshView mesh = displayConfig.getMesh();
                if (mesh.isVisible() || mesh.isSolid()) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the mesh inset in dp becomes
                    // pixels and is rounded away from zero; the horizontal branch uses getX (the inset)
                    // while the vertical one uses getY (the height).
                    float insetValue = TypedValue.applyDimension(1, displayConfig.getMesh().getX(),
                            androidContext.getResources().getDisplayMetrics());
                    double inset = insetValue;
                    horizontal.inset = (int) (insetValue > 0.0F ? inset + 0.5 : inset + -0.5);
                }
            }
            if (commandHandler != null) {
                // Position reports through a command are attached only when a command handler is
                // set.
                horizontal.scrollChangeListener = new HorizontalScrollableContainerListener(commandResolver, commandHandler, elementContext, density);
            }
            HorizontalScroller configured;
            // The state listener is skipped only with no scroll handler, no end handler, base mode
            // 1 and no position tracking; in every other case it is attached with whichever
            // handlers are set.
            attachStateListener: {
                if (scrollHandler == null) {
                    if (scrollEndHandler == null) {
                        if (baseScrollMode == 1) {
                            if (!trackScrollPosition) {
                                configured = horizontal;
                                break attachStateListener;
                            }
                            scrollHandler = null;
                            scrollEndHandler = null;
                            baseScrollMode = 1;
                        } else {
                            scrollHandler = null;
                            scrollEndHandler = null;
                            baseScrollMode = 2;
                        }
                    } else {
                        scrollHandler = null;
                    }
                }
                (configured = horizontal).scrollStateListener = new HorizontalScrollStateListener(scrollHandler, commandResolver, elementContext, density, scrollEndHandler, baseScrollMode, trackScrollPosition, scrollPosition);
            }
            // The display listener needs both the tracker from state and the display built above.
            if (endTracker != null && currentDisplay != null) {
                configured.displayListener = new HorizontalDisplayListener(endTracker, currentDisplay);
            }
            // Fails the layout if the content's two required props are not both set; then marks
            // the scroller's own required content prop as filled.
            ScrollComponentBuilder.checkArgs(2, required, contentBuilder.requiredPropNames);
            configured.content = props;
            scrollerBuilder.required.set(0);
            builder = scrollerBuilder;
        } else {
            VerticalScroller scroller = new VerticalScroller();
            VerticalScrollerBuilder scrollerBuilder = new VerticalScrollerBuilder(renderContext, scroller);
            boolean reversed = displayConfig.isReverse();
            VerticalScroller vertical = scrollerBuilder.scroller;
            vertical.reversed = reversed;
            // With no entity context the scroller is treated as ready and takes its axis from the
            // view state's layoutMode.
            vertical.primaryReady = entityContext == null || ((ElementEntityContext) entityContext).primaryReady;
            vertical.scrollAxis = entityContext != null ? ((ElementEntityContext) entityContext).scrollAxis : viewState.layoutMode;
            vertical.nestedScrollEnabled = true;
            vertical.scrollEnabled = true;
            int orientation = displayConfig.getOrientation() - 1;
            vertical.orientation = orientation != 1 ? orientation != 3 ? 1 : 0 : 2;
            if (hasOffsetState) {
                // Consumes the pending position once, as in the horizontal branch, gated by
                // hasOffsetState instead.
                vertical.initialScrollPosition = pendingScrollPosition.getAndSet(-1);
            }
            if (useScrollStateTracker && stateTracker != null) {
                // Gives the tracker the current render context; onDetached clears it again.
                stateTracker.renderContext = renderContext;
                props.scrollStateTracker = stateTracker;
            }
            if (displayConfig.hasBackground()) {
                MeshView mesh = displayConfig.getMesh();
                if (mesh.isVisible() || mesh.isSolid()) {
                    float insetValue = TypedValue.applyDimension(1, displayConfig.getMesh().getY(),
                            androidContext.getResources().getDisplayMetrics());
                    double inset = insetValue;
                    vertical.inset = (int) (insetValue > 0.0F ? inset + 0.5 : inset + -0.5);
                }
            }
            if (commandHandler != null) {
                // This listener turns vertical scroll offsets into command bindings, see
                // ScrollableContainerListener.
                vertical.scrollChangeListener = new ScrollableContainerListener(commandResolver, commandHandler, elementContext, density);
            }
            // Same rule as the horizontal block, with hasOffsetState in place of
            // trackScrollPosition.
            attachStateListener: {
                if (scrollHandler == null) {
                    if (scrollEndHandler == null) {
                        if (baseScrollMode == 1) {
                            if (!hasOffsetState) {
                                break attachStateListener;
                            }
                            scrollHandler = null;
                            scrollEndHandler = null;
                            baseScrollMode = 1;
                        } else {
                            scrollHandler = null;
                            scrollEndHandler = null;
                            baseScrollMode = 2;
                        }
                    } else {
                        scrollHandler = null;
                    }
                }
                vertical.scrollStateListener = new VerticalScrollStateListener(scrollHandler, commandResolver, elementContext, density, scrollEndHandler, baseScrollMode, hasOffsetState, scrollPosition);
            }
            if (endTracker != null && currentDisplay != null) {
                vertical.displayListener = new VerticalDisplayListener(endTracker, currentDisplay);
            }
            ScrollComponentBuilder.checkArgs(2, required, contentBuilder.requiredPropNames);
            vertical.content = props;
            scrollerBuilder.required.set(0);
            builder = scrollerBuilder;
        }
        // The description goes into lazily created node info with its flag bit set.
        if (contentDescription != null) {
            UiComponent component = builder.component;
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            SharedProps commonProps = component.commonProps;
            if (commonProps.nodeInfo == null) {
                commonProps.nodeInfo = new NodeDescription();
            }
            NodeDescription nodeInfo = commonProps.nodeInfo;
            nodeInfo.flags |= 2L;
            nodeInfo.contentDescription = contentDescription;
        }
        // The event id registered here is the one dispatchOnEventImpl matches; params carry the
        // render context it reads back.
        if (emitScrollEvent && !isInsideContainer) {
            ComponentCall viewEventHandler = eventHandlerWithReturn(NodeProperties.class, "ScrollableContainerComponent", renderContext, 1803022739, new Object[]{renderContext});
            UiComponent component = builder.component;
            if (component.commonProps == null) {
                component.commonProps = new SharedProps(0);
            }
            SharedProps commonProps = component.commonProps;
            if (commonProps.eventProps == null) {
                commonProps.eventProps = new EventProps(0);
            }
            EventProps eventProps = commonProps.eventProps;
            eventProps.flags |= 8;
            eventProps.viewHandler = viewEventHandler;
        }
        return builder.build();
    }

    @Override
    public final UiComponent makeShallowCopy() {
        return (NodeProperties) super.makeShallowCopy();
    }

    @Override
    protected final ComponentState createStateContainer() {
        return new ScrollableContainerState(0);
    }

    @Override
    protected final Object dispatchOnEventImpl(ComponentCall call, Object event) {
        // Two ids are handled: the view event registered in onCreateLayout and the error event;
        // any other id is ignored and returns null.
        int id = call.id;
        if (id != -1048037474) {
            if (id == 1803022739) {
                ViewArgs viewArgs = (ViewArgs) event;
                EventOwner owner = call.owner;
                RenderContext renderContext = (RenderContext) call.params[0];
                View view = viewArgs.view;
                // Props are read from the call's owner, the component that registered the event,
                // not from this instance.
                NodeProperties properties = (NodeProperties) owner;
                ElementBinding commandHandler = properties.commandHandler;
                ModelBinder commandResolver = properties.commandResolver;
                ConversionContext elementContext = properties.elementContext;
                Context context = renderContext.androidContext;
                float density = context.getResources().getDisplayMetrics().density;
                if (commandHandler != null) {
                    ConversionContextImpl viewState = (ConversionContextImpl) elementContext;
                    EntityContext entityContext = viewState.entityContext;
                    ForwardingElementsCallbacks callbacks = viewState.callbacks;
                    CommandOuterClass.Command command = commandHandler.getCommand();
                    PositionProtoBuilder positionBuilder = (PositionProtoBuilder) PositionProto.DEFAULT_INSTANCE.newBuilderForType();
                    // Geometry is sent in dp: pixel values are divided by the density, so x = 300
                    // px at density 2 becomes 150.
                    float x = view.getX() / context.getResources().getDisplayMetrics().density;
                    positionBuilder.ensureMutable();
                    PositionProto positionX = (PositionProto) positionBuilder.instance();
                    positionX.bitField0 |= 1;
                    positionX.x = x;
                    float y = view.getY() / context.getResources().getDisplayMetrics().density;
                    positionBuilder.ensureMutable();
                    PositionProto positionY = (PositionProto) positionBuilder.instance();
                    positionY.bitField0 |= 2;
                    positionY.y = y;
                    PositionProto position = (PositionProto) positionBuilder.build();
                    SizeProtoBuilder sizeBuilder = (SizeProtoBuilder) SizeProto.DEFAULT_INSTANCE.newBuilderForType();
                    float height = view.getMeasuredHeight() / context.getResources().getDisplayMetrics().density;
                    sizeBuilder.ensureMutable();
                    SizeProto sizeHeight = (SizeProto) sizeBuilder.instance();
                    sizeHeight.bitField0 |= 2;
                    sizeHeight.height = height;
                    float width = view.getMeasuredWidth() / context.getResources().getDisplayMetrics().density;
                    sizeBuilder.ensureMutable();
                    SizeProto sizeWidth = (SizeProto) sizeBuilder.instance();
                    sizeWidth.bitField0 |= 1;
                    sizeWidth.width = width;
                    SizeProto viewSize = (SizeProto) sizeBuilder.build();
                    ConversionParamsBuilder conversion = new ConversionParamsBuilder();
                    ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
                    // A missing default conversion context fails with an NPE before anything is
                    // bound.
                    if (defaultContext == null) {
                        throw new NullPointerException("Null conversionContext");
                    }
                    conversion.conversionContext = defaultContext;
                    // Row and column -1 mark a position outside any grid.
                    conversion.rowIndex = -1;
                    conversion.columnIndex = -1;
                    conversion.source = 3;
                    if (view == null) {
                        conversion.viewReference = null;
                    } else {
                        conversion.viewReference = new WeakReference<>(view);
                    }
                    conversion.entityContext = entityContext;
                    conversion.callbacks = callbacks;
                    ConversionBuilder.forGeometry(conversion, view, position, viewSize, density);
                    ImmutableMapBuilder extrasBuilder = conversion.extrasBuilder;
                    conversion.extras = CodecSetImpl.create(extrasBuilder.keys, extrasBuilder.values, extrasBuilder);
                    // The bound result is subscribed with a no-op observer, so only its side
                    // effects matter; the event itself returns null.
                    CommandResult result = (CommandResult) commandResolver.bind(command, conversion.build());
                    CommandObserver observer = new CommandObserver();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                        result.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                }
            }
        } else {
            // Error events go to the render context's callback when one exists and are otherwise
            // dropped.
            RenderContext renderContext = (RenderContext) call.params[0];
            ErrorPayload error = (ErrorPayload) event;
            ComponentCall callback = renderContext.getCallback();
            if (callback != null) {
                callback.dispatchEvent(error);
            }
        }
        return null;
    }

    @Override
    protected final void createInitialState(RenderContext renderContext) {
        ScopedStateHandle stateHandle = renderContext.stateHandle;
        ScrollableContainerState container = (ScrollableContainerState) stateHandle.state;
        ElementModel displayConfig = this.displayConfig;
        boolean isInsideContainer = this.isInsideContainer;
        boolean trackScrollPosition = this.trackScrollPosition;
        boolean hasOffsetState = this.hasOffsetState;
        boolean useScrollStateTracker = this.useScrollStateTracker;
        boolean hasSwipeController = this.hasSwipeController;
        ScrollEndTracker scrollEndTracker = null;
        AtomicInteger scrollPosition;
        AtomicInteger pendingScrollPosition;
        // The counters exist only when position tracking is on; -1 means no position, which
        // onDetached checks before saving.
        if (!trackScrollPosition && !hasOffsetState) {
            scrollPosition = null;
            pendingScrollPosition = null;
        } else {
            scrollPosition = new AtomicInteger(-1);
            pendingScrollPosition = new AtomicInteger(-1);
        }
        // The tracker is built only for scroll type 3, the type that takes the vertical branch,
        // the only branch that uses it.
        ScrollStateTracker scrollStateTracker = useScrollStateTracker && displayConfig.getScrollType() == 3 ? new ScrollStateTracker(renderContext) : null;
        InsideContainerHelper insideContainer;
        if (isInsideContainer) {
            Context androidContext = renderContext.androidContext;
            insideContainer = new InsideContainerHelper(androidContext, displayConfig);
        } else {
            insideContainer = null;
        }
        if (hasSwipeController) {
            // Direction follows orientation: true for the horizontal scroll types, false for
            // vertical type 3.
            boolean increasing = displayConfig.getScrollType() != 3;
            scrollEndTracker = new ScrollEndTracker(increasing, false, new ScrollTimer());
        }
        container.insideContainer = insideContainer;
        container.scrollPosition = scrollPosition;
        container.pendingScrollPosition = pendingScrollPosition;
        container.scrollStateTracker = scrollStateTracker;
        container.scrollEndTracker = scrollEndTracker;
    }
}
