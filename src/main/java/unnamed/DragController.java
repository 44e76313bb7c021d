/*
 * Shows an item's elements payload as an overlay. endDrag renders the payload into a view inside a
 * new CoordinatorLayout, adds it to a container in the activity window and registers a
 * DragCallbackAdapter that later removes it and resets this controller. startDrag acts only on the
 * overlay of the item currently shown. currentItem, currentView, container and originalVisibility
 * are shared with that adapter. Both entry points do nothing off the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.protobuf.MessageLite;

import java.util.Collections;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;

public final class DragController implements DragCoordinator {
    /**
     * Set only on the non-flag path of endDrag; the adapter empties it and restores
     * originalVisibility.
     */
    public ViewGroup container;
    public final ExperimentState config;
    private final Context context;
    /**
     * Written by endDrag for any non-null item on the main thread, even when no overlay ends up
     * being shown.
     */
    public DragItem currentItem;
    DragOverlay currentView;
    /**
     * Holds the item callback only between its registration in endDrag and the adapter's copy of
     * it; endDrag clears it before returning.
     */
    public final Set callbacks;
    private final LoggingVisualElementFactory loggerFactory;
    private final Provider elementsFactoryProvider;
    private final DialogSettings flags;
    public int originalVisibility;

    public DragController(Context context, Provider elementsFactoryProvider, LoggingVisualElementFactory loggerFactory, DialogSettings flags, ExperimentState config) {
        this.context = context;
        this.callbacks = new CopyOnWriteArraySet();
        this.elementsFactoryProvider = elementsFactoryProvider;
        this.loggerFactory = loggerFactory;
        this.flags = flags;
        this.config = config;
    }

    @Override
    public final DragState getState() {
        // Returns a new instance with the same fixed values on every call; nothing is read from
        // the controller.
        DragStateImpl dragStateImpl = new DragStateImpl();
        dragStateImpl.duration = -1;
        dragStateImpl.style = 2;
        dragStateImpl.dismissible = false;
        dragStateImpl.position = 1;
        dragStateImpl.offset = 0;
        dragStateImpl.setFields = 63;
        ImmutableByteString byteString = ImmutableByteString.d;
        if (byteString == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        dragStateImpl.clickTrackingParams = byteString;
        return dragStateImpl;
    }

    @Override
    public final void startDrag(DragItem dragItem) {
        // Nothing happens off the main thread, or when the given item is not the one most recently
        // passed to endDrag.
        if (Looper.myLooper() == Looper.getMainLooper() && dragItem == this.currentItem) {
            DragOverlay overlay = this.currentView;
            if (overlay != null) {
                // Dismissed as a manual dismiss (event 3).
                overlay.dismiss();
            }
        }
    }

    @Override
    public final void endDrag(DragItem dragItem) {
        // Null items and calls off the main thread are ignored. currentItem is recorded before the
        // style and payload checks, so an item with style 2 or no payload still becomes current
        // without any view being shown.
        if (Looper.myLooper() == Looper.getMainLooper() && dragItem != null) {
            this.currentItem = dragItem;
            DragItemImpl dragItemImpl = (DragItemImpl) dragItem;
            if (dragItemImpl.style != 2) {
                MessageLite payload = dragItemImpl.elementsPayload;
                if (payload != null) {
                    Context context = this.context;
                    CoordinatorLayout coordinatorLayout = new CoordinatorLayout(context);
                    ExperimentState experimentState = this.config;
                    // The flag is read here; its value is not used.
                    if (experimentState.revision + 399 >= 0) {
                        boolean enabled = ExperimentFlags.defaults.enabled;
                    }
                    boolean enabled = ExperimentFlags.defaults.enabled;
                    ExperimentSnapshot experimentSnapshot = experimentState.snapshot;
                    ViewGroup viewGroup;
                    findContainer:
                    {
                        if (experimentSnapshot != null) {
                            ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig.getClass();
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45827589L);
                            // With flag 45827589 on, the container may be taken from the triggering view's window.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                                CommandTraceArgs commandTraceArgs = dragItemImpl.commandTraceArgs;
                                WeakReference weakReference;
                                View view;
                                // The view is held weakly, so it may already be gone; then the
                                // lookup falls back to the activity window.
                                if (commandTraceArgs != null && (weakReference = ((CommandTraceArgsImpl) commandTraceArgs).viewReference) != null) {
                                    view = (View) weakReference.get();
                                } else {
                                    view = null;
                                }
                                if (view != null) {
                                    CodecSet overrides = ((CommandTraceArgsImpl) commandTraceArgs).customMap;
                                    Object overrideValue = overrides.get("221293762");
                                    // When the override lookup yields a value, the content root of
                                    // the triggering view's window is used; otherwise the
                                    // container is looked up by id in the activity window.
                                    if ((overrideValue == null ? null : overrideValue) != null) {
                                        viewGroup = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
                                    } else {
                                        viewGroup = (ViewGroup) ((Activity) context).getWindow().findViewById(2131428672);
                                    }
                                } else {
                                    viewGroup = (ViewGroup) ((Activity) context).getWindow().findViewById(2131428672);
                                }
                                // On this path this.container and originalVisibility are left as
                                // they were, which matches the adapter's flag path that removes
                                // only this layout.
                                if (viewGroup == null) {
                                    return;
                                }
                                break findContainer;
                            }
                        }
                        // The context must be an Activity for these window lookups; any other
                        // Context fails the cast.
                        ViewGroup windowContainer = (ViewGroup) ((Activity) context).getWindow().findViewById(2131428672);
                        this.container = windowContainer;
                        if (windowContainer == null) {
                            return;
                        }
                        // Recorded before the container is made visible below, so the adapter can
                        // put back the earlier visibility.
                        this.originalVisibility = windowContainer.getVisibility();
                        viewGroup = this.container;
                    }
                    // The container is shown before the layout is added.
                    viewGroup.setVisibility(View.VISIBLE);
                    viewGroup.addView(coordinatorLayout);
                    ItemCallback itemCallback = dragItemImpl.callback;
                    if (itemCallback != null) {
                        // Added here so the DragCallbackAdapter built below copies it into its own
                        // set.
                        this.callbacks.add(itemCallback);
                    }
                    InteractionLogger interactionLogger = dragItemImpl.interactionLogger;
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setClickable(true);
                    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the clickable wrapper itself is
                    // skipped by accessibility services.
                    frameLayout.setImportantForAccessibility(2);
                    ComponentProvider factoryProvider = ((ForwardingFactory) this.elementsFactoryProvider).a;
                    if (factoryProvider == null) {
                        throw new IllegalStateException();
                    }
                    ElementsFactory elementsFactory = (ElementsFactory) factoryProvider.get();
                    ElementsConfigBuilder s = ElementsConfig.builder(new ElementsFactoryProvider(elementsFactory));
                    ElementsConfigBuilderImpl elementsConfigBuilderImpl = (ElementsConfigBuilderImpl) s;
                    // Legacy visibility is turned off and its bit recorded in flags.
                    elementsConfigBuilderImpl.legacyVisible = false;
                    elementsConfigBuilderImpl.flags |= 1;
                    if (interactionLogger != null) {
                        // The logging context and the interaction listener are set only when the
                        // item has an interaction logger; otherwise the config has none and the
                        // listener is null.
                        elementsConfigBuilderImpl.interactionHandler = this.loggerFactory.create(interactionLogger);
                    }
                    ImmutableArrayListBuilder propertiesBuilder = s.pool;
                    elementsConfigBuilderImpl.codecSet = CodecSetImpl.create(propertiesBuilder.b, propertiesBuilder.a, propertiesBuilder);
                    ElementsConfig elementsConfig = s.build();
                    ElementsConfigView elementsView = new ElementsConfigView(context, elementsConfig);
                    // 2 is ACCESSIBILITY_LIVE_REGION_ASSERTIVE, so content changes are announced
                    // right away.
                    elementsView.contentView.setAccessibilityLiveRegion(2);
                    elementsView.interactionListener = interactionLogger != null ? new InteractionLoggerWrapper(interactionLogger) : null;
                    elementsView.render(payload.toByteArray(), null);
                    // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                    frameLayout.addView(elementsView, new FrameLayout.LayoutParams(-1, -2));
                    int i = dragItemImpl.duration;
                    DragOverlay dragOverlay = new DragOverlay(coordinatorLayout, frameLayout, new OverlayPolicy(), dragItem);
                    dragOverlay.setBehavior(new OverlayListener());
                    dragOverlay.setDuration(i);
                    dragOverlay.getView().setPadding(0, 0, 0, 0);
                    this.currentView = dragOverlay;
                    // The styling is applied only when the flag is on and the overlay view exists.
                    // The margins are set only if that view already has layout params.
                    if (this.flags.roundedCornersEnabled()) {
                        DragOverlay overlay = this.currentView;
                        if (overlay != null) {
                            View view2 = overlay.getView();
                            if (view2 != null) {
                                Drawable drawable = context.getDrawable(2131231401);
                                drawable.getClass();
                                view2.setBackground(drawable);
                                view2.setClipToOutline(true);
                                int dimensionPixelSize = view2.getResources().getDimensionPixelSize(2131168208);
                                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view2.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                                    view2.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                    View findViewById = ((Activity) context).getWindow().findViewById(2131429251);
                    // If this window view is visible, its height becomes a margin offset on the
                    // overlay layout. The layout always has params at this point because it was
                    // added to the container above.
                    if (findViewById != null && findViewById.getVisibility() == View.VISIBLE) {
                        int height = findViewById.getHeight();
                        MarginOffset marginOffset = new MarginOffset(height);
                        if (coordinatorLayout.getLayoutParams() != null) {
                            ViewAnimations.applyMarginOffset(coordinatorLayout, new ViewPropertyAccessor(ViewGroup.MarginLayoutParams.class, coordinatorLayout), marginOffset, ViewGroup.MarginLayoutParams.class);
                        }
                    }
                    DragOverlay overlay = this.currentView;
                    if (overlay != null) {
                        // The adapter is added to the overlay's callbacks, and the overlay is shown
                        // only after that.
                        DragCallbackAdapter dragCallbackAdapter = new DragCallbackAdapter(this, coordinatorLayout, viewGroup);
                        overlay.addCallback(dragCallbackAdapter);
                        DragOverlay shownOverlay = this.currentView;
                        shownOverlay.show();
                    }
                    // Cleared after the adapter has copied the set, so an item's callback never
                    // carries over to the next item shown.
                    this.callbacks.clear();
                }
            }
        }
    }
}
