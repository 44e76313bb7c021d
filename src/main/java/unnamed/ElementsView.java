/*
 * Hosts a natively driven node tree inside an Android ViewGroup. The view keeps a holder for the
 * tree processor and a list of paint units that it draws in order, and it forwards measurement,
 * position, touch, hover, focus and accessibility to the processor and helper classes.
 * attachNodeTreeHolder installs a processor: it releases or rebuilds the previous tree and
 * registers this view natively. rebuildTree tears down child views and paint units, closing each
 * unit the processor no longer indexes. Calls into the processor are bracketed by a
 * compare-and-set loop on its d counter: entry is refused once bit 62 is set or the count is not
 * positive, and the caller whose decrement leaves exactly bit 62 queues a DeleteProcessorTask.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.time.Duration;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ElementsView extends ViewGroup implements PaintUnitOwner, PaintUnitHost {
    public static int instanceCount;
    /**
     * Taken from the attached processor in attachNodeTreeHolder. While it is null, measurement
     * reports 0 by 0 and logError falls back to Logcat.
     */
    public ElementsServices services;
    /**
     * The current processor holder, or null when no tree is attached. It is replaced through
     * attachNodeTreeHolder and cleared by releaseNodeTreeHolder or by an eager rebuildTree.
     */
    public NodeTreeProcessorHolder nodeTreeHolder;
    public Runnable pendingRunnable;
    /**
     * Created lazily on the first unhandled hover or on window attach. Detach and resetState reset
     * it but do not discard it.
     */
    public HoverEventHelper hoverHelper;
    private ElementsRuntimeOwner runtimeOwner;
    /**
     * Created lazily by f or k, and null means there are no units; dP reports 0 in that case.
     * rebuildTree swaps the list out to null before it closes anything.
     */
    private ArrayList paintUnits;
    /**
     * Forces the dimension push in the second onMeasure path after a new holder is attached, even
     * when the specs have not changed. It is cleared at the end of every onMeasure.
     */
    private boolean needsMeasure;
    /**
     * These hold the specs of the previous onMeasure call, so the view can tell whether the parent
     * asked with new specs.
     */
    private int lastWidthSpec;
    private int lastHeightSpec;
    /**
     * The padded size last reported. The second onMeasure path reports it again when the processor
     * has no cached size yet.
     */
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * Set on attach so that the next onLayout reports the position even if the bounds are
     * unchanged.
     */
    public boolean needsLayout = false;
    /**
     * Set to true when a non-null holder is attached and cleared by resetState or a null attach.
     * While it is true, offsetLeftAndRight and offsetTopAndBottom skip position updates;
     * setTranslationX and setTranslationY never skip them.
     */
    private boolean suppressTranslationUpdate = false;
    /**
     * Scratch objects reused by computeOffsets for every position report, so no objects are
     * allocated on each layout or translation.
     */
    private final Rect attachRect = new Rect();
    private final Point attachPoint = new Point();
    private final int[] locationBuffer = new int[2];
    /**
     * A value of -1 means unset. If either index is non-negative, accessibility info carries a
     * collection item.
     */
    public int collectionRowIndex = -1;
    public int collectionColumnIndex = -1;
    /**
     * Reset to 0 whenever the holder is released or the tree is rebuilt.
     */
    public int pendingSyncCount = 0;
    /**
     * Fixed at 2, so onDetachedFromWindow takes the processor-detach branch, and
     * attachNodeTreeHolder rebuilds even when the flag byte at offset 42 is clear.
     */
    private final int detachMode = 2;

    public ElementsView(Context context, int initialCount) {
        super(context);
        // onDraw must run for the paint units, so drawing is turned on for this ViewGroup, which a
        // ViewGroup skips by default.
        setWillNotDraw(false);
        // Lets children draw outside their own bounds.
        setClipChildren(false);
        // 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS, so this view takes focus only when no
        // descendant wants it.
        setDescendantFocusability(262144);
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Checks whether a size fits a MeasureSpec. 1073741824 is EXACTLY and needs an equal size,
     * Integer.MIN_VALUE is AT_MOST and needs the size not to exceed the spec, and any other mode
     * (UNSPECIFIED) accepts every size. Example: EXACTLY 300 with 300 passes, AT_MOST 200 with 250
     * fails, UNSPECIFIED with 9999 passes.
     */
    static boolean isMeasureSpecSatisfied(int measureSpec, int size) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        return mode == 1073741824 ? specSize == size : mode != Integer.MIN_VALUE || specSize >= size;
    }

    /**
     * Stops the processor with t(), then closes the holder. A failed close is only logged, and the
     * field is nulled in finally either way, so a later attach never sees a half-closed holder.
     */
    private final void releaseNodeTreeHolder() {
        NodeTreeProcessorHolder holder = this.nodeTreeHolder;
        if (holder != null) {
            ((NodeTreeProcessor) holder.processor()).t();
            pendingSyncCount = 0;
            try {
                holder.close();
            } catch (Exception e) {
                logError("Failed to close node tree processor", e);
            } finally {
                this.nodeTreeHolder = null;
            }
        }
    }

    @Override
    public final View b() {
        return null;
    }

    /**
     * Depth-first search by id: first this view's own units, descending into any unit that is
     * itself a PaintUnitOwner, then child views that are owners. The first match wins, and null is
     * returned when nothing matches or no units exist.
     */
    @Override
    public final PaintUnit c(int paintUnitId) {
        PaintUnit unit;
        List units = this.paintUnits;
        if (units != null) {
            int size = units.size();
            for (int i = 0; i < size; i++) {
                unit = (PaintUnit) units.get(i);
                if (unit.p() == paintUnitId) {
                    return unit;
                }
                if (unit instanceof PaintUnitOwner && (unit = ((PaintUnitOwner) unit).c(paintUnitId)) != null) {
                    return unit;
                }
            }
        }
        // Child views are searched only after every paint unit has failed to match.
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            View childAt = getChildAt(i2);
            if (childAt instanceof PaintUnitOwner && (unit = ((PaintUnitOwner) childAt).c(paintUnitId)) != null) {
                return unit;
            }
        }
        return null;
    }

    /**
     * There is no null or bounds check, so callers must keep index below dP().
     */
    @Override
    public final PaintUnit dI(int index) {
        return (PaintUnit) this.paintUnits.get(index);
    }

    /**
     * Removes the unit at index, closing it unless the processor still indexes it under its id.
     * Units for which l() is false are removed without being closed. An IOException from close is
     * logged through services when services are available, and the slot is removed in every case.
     */
    @Override
    public final void dJ(int index) {
        PaintUnit unit = (PaintUnit) this.paintUnits.get(index);
        NodeTreeProcessorHolder holder = this.nodeTreeHolder;
        NodeTreeProcessor processor = holder == null ? null : (NodeTreeProcessor) holder.processor();
        FlagValues flags = FlagServices.a;
        // The registration check is on when the flag byte at offset 40 is set. Otherwise the byte
        // at offset 111 turns it on for PaintUnitLayer units only.
        boolean checkRegistered = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 40L) != 0;
        if (!checkRegistered) {
            FlagValues layerFlags = FlagServices.a;
            checkRegistered = Memory.peekByte((layerFlags == null ? FlagServices.a() : layerFlags).address + 111L) != 0
                    && unit instanceof PaintUnitLayer;
        }
        // Units still registered with the processor are only detached, not closed.
        boolean stillRegistered = false;
        if (checkRegistered && processor != null) {
            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processor;
            int id = unit.p();
            Object registered = null;
            // The processor's i index is read under its h lock; a missing index counts as not
            // registered.
            synchronized (impl.h) {
                IntKeyedMap unitIndex = (IntKeyedMap) impl.i;
                if (unitIndex != null) {
                    registered = unitIndex.get(id);
                }
            }
            stillRegistered = registered == unit;
        }
        // The processor's listener gets onClose before the unit is closed, so it sees the unit
        // while it is still open.
        if (!stillRegistered && unit.l()) {
            if (processor != null) {
                PaintUnitListener l = (PaintUnitListener) ((NodeTreeProcessorImpl) processor).l.get();
                if (l != null) {
                    l.onClose(unit);
                }
            }
            try {
                unit.close();
            } catch (IOException e) {
                ElementsServices services = this.services;
                if (services != null) {
                    services.n().logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, null, e, "ElementsView.removeAllChildren() paintUnit threw IOException");
                }
            }
        }
        this.paintUnits.remove(index);
    }

    /**
     * Unlike dJ, this removes the unit without closing it or notifying any listener.
     */
    @Override
    public final void dK(int index) {
        this.paintUnits.remove(index);
    }

    /**
     * Schedules action on the animation timeline LEAD_TIME ahead of frameTimeMs, measured against
     * uptimeMillis. Any remaining time at or below LEAD_TIME, including a frame time already
     * passed, posts with zero delay, so the delay is never negative.
     */
    @Override
    public final void dL(Drawable drawable, Runnable action, long frameTimeMs) {
        Duration duration = Duration.ofMillis(frameTimeMs - SystemClock.uptimeMillis());
        Duration duration2 = AnimationDelay.LEAD_TIME;
        postOnAnimationDelayed(action, (duration.compareTo(duration2) <= 0 ? Duration.ZERO : duration.minus(duration2)).toMillis());
    }

    /**
     * The drawable is ignored; only the posted action is cancelled.
     */
    @Override
    public final void dM(Drawable drawable, Runnable action) {
        removeCallbacks(action);
    }

    /**
     * Both dN and dO only request a redraw of this view.
     */
    @Override
    public final void dN() {
        invalidate();
    }

    @Override
    public final void dO() {
        invalidate();
    }

    /**
     * Returns 0 when no list has been created yet.
     */
    @Override
    public final int dP() {
        ArrayList units = this.paintUnits;
        return units == null ? 0 : units.size();
    }

    /**
     * Children get the hover event first. Only an unconsumed event reaches the helper's delegate,
     * and with no delegate set the event is reported as unhandled.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected final boolean dispatchHoverEvent(MotionEvent event) {
        if (super.dispatchHoverEvent(event)) {
            return true;
        }
        HoverEventHelper helper = this.hoverHelper;
        if (helper == null) {
            helper = new HoverEventHelper(this);
            this.hoverHelper = helper;
        }
        HoverListener listener = helper.delegateHolder.delegate;
        return listener != null && listener.dispatchHoverEvent(event);
    }

    /**
     * Touch routing goes through ElementsTouchUtil with the processor's b() value as the row id.
     * Without a processor it passes -1 and a null processor.
     */
    @Override // android.view.View
    public final boolean dispatchTouchEvent(MotionEvent event) {
        NodeTreeProcessorHolder nodeTreeHolder = this.nodeTreeHolder;
        NodeTreeProcessor processor = nodeTreeHolder != null ? (NodeTreeProcessor) nodeTreeHolder.processor() : null;
        int rowId = processor != null ? processor.b() : -1;
        NodeTreeProcessorHolder nodeTreeHolder2 = this.nodeTreeHolder;
        return ElementsTouchUtil.dispatchTouchEvent(this, rowId, nodeTreeHolder2 != null ? (NodeTreeProcessor) nodeTreeHolder2.processor() : null, true, event);
    }

    /**
     * Hands the closeable to the processor through r. With no processor attached, this method
     * neither keeps nor closes it.
     */
    @Override
    public final void e(Closeable closeable) {
        NodeTreeProcessorHolder holder = this.nodeTreeHolder;
        NodeTreeProcessor processor = holder == null ? null : (NodeTreeProcessor) holder.processor();
        if (processor != null) {
            processor.r(closeable);
        }
    }

    /**
     * Appends the unit and makes this view its host through h. Draw order follows list order, so
     * later units paint over earlier ones.
     */
    @Override
    public final void f(PaintUnit paintUnit) {
        ArrayList units = this.paintUnits;
        if (units == null) {
            units = new ArrayList();
            this.paintUnits = units;
        }
        units.add(paintUnit);
        paintUnit.h(this);
    }

    @Override
    public final void handlePaintCommand(PaintCommand paintCommand, EventHandler eventHandler) {
    }

    /**
     * Reports the concrete class name to accessibility services instead of the ViewGroup default.
     */
    @Override // android.view.View
    public final CharSequence getAccessibilityClassName() {
        return getClass().getName();
    }

    /**
     * Falls back to the standard focused rect whenever ElementsTouchUtil does not supply one.
     */
    @Override // android.view.View
    public final void getFocusedRect(Rect r) {
        if (!ElementsTouchUtil.getFocusedRect(this.services, this, r)) {
            super.getFocusedRect(r);
        }
    }

    /**
     * Dispatches only when the command has a callback or when bit value 16 is set in the byte at
     * offset 8 of its native data; all other commands are dropped.
     */
    @Override
    public final void processDrawCommand(DrawCommand drawCommand) {
        if (drawCommand.callback != null || (Memory.peekByte(drawCommand.address + 8L) & 16) != 0) {
            drawCommand.dispatch();
        }
    }

    /**
     * Clears the pending runnable and the offset suppression, removes the hover helper's
     * accessibility delegate, cancels its pending callback and marks it unscheduled, then tears
     * the tree down eagerly.
     */
    public final void resetState() {
        this.pendingRunnable = null;
        this.suppressTranslationUpdate = false;
        HoverEventHelper helper = this.hoverHelper;
        if (helper != null) {
            AccessibilityDelegateHolder delegateHolder = helper.delegateHolder;
            ElementsView view = helper.view;
            if (delegateHolder.delegate != null) {
                ViewCompat.setAccessibilityDelegate(view, null);
                delegateHolder.delegate = null;
            }
            helper.pendingTimeMs = 0L;
            view.removeCallbacks(helper.pendingCallback);
            helper.scheduled = false;
        }
        rebuildTree(false, true);
    }

    /**
     * With a visible area, offsets receives the global offset plus padding, and rect is shifted
     * into that padded local space. Example: a global rect (100,200,400,500) with padding left 10
     * and top 20 gives offsets (110,220) and rect (-10,-20,290,280).
     */
    public final void computeOffsets(Rect rect, Point offsets) {
        if (getGlobalVisibleRect(rect, offsets)) {
            offsets.offset(getPaddingLeft(), getPaddingTop());
            rect.offset(-offsets.x, -offsets.y);
        } else {
            int[] loc = this.locationBuffer;
            getLocationInWindow(loc);
            offsets.set(loc[0] + getPaddingLeft(), loc[1] + getPaddingTop());
            rect.setEmpty();
        }
    }

    /**
     * Inserts at index, shifting later units up; ArrayList throws IndexOutOfBoundsException if
     * index is above the current size.
     */
    @Override
    public final void k(PaintUnit paintUnit, int index) {
        ArrayList units = this.paintUnits;
        if (units == null) {
            units = new ArrayList();
            this.paintUnits = units;
        }
        units.add(index, paintUnit);
        paintUnit.h(this);
    }

    /**
     * Without services it logs to Logcat only. Otherwise it notifies the error reporter and logs
     * the throwable as an internal error through the runtime's services.
     */
    public final void logError(String msg, Throwable tr) {
        ElementsServices services = this.services;
        if (services == null) {
            Log.e("RENDER_NEXT", msg, tr);
            return;
        }
        ((ErrorReporter) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).onError();
        ((ElementsRuntimeImpl) services.I()).services.n()
                .logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, null, tr, msg);
    }

    /**
     * A non-eager rebuild: the current holder stays attached and units are closed against its
     * processor.
     */
    @Override
    public final void refreshTree(boolean clearChildren) {
        rebuildTree(clearChildren, false);
    }

    /**
     * Removes all child views and paint units. closeOldEagerly drops the current holder and posts
     * the rest of the cleanup to the main thread; otherwise the cleanup runs now against the
     * current processor. clearChildren only adds an invalidate.
     */
    public final void rebuildTree(boolean clearChildren, boolean closeOldEagerly) {
        FlagValues flags = FlagServices.a;
        byte peekByte = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 79L);
        // i becomes 1 when either flag byte at offset 79 or 76 is set. It decides whether an eager
        // teardown drops the holder before or after the child views are removed.
        int i = 1;
        if (peekByte == 0) {
            FlagValues flags2 = FlagServices.a;
            if (Memory.peekByte((flags2 == null ? FlagServices.a() : flags2).address + 76L) == 0) {
                i = 0;
            }
        }
        NodeTreeProcessorHolder old = closeOldEagerly ? this.nodeTreeHolder : null;
        if (closeOldEagerly && i != 0) {
            // t() runs only while the holder's reference still resolves.
            if (old != null && old.reference.get() != null) {
                ((NodeTreeProcessor) old.processor()).t();
            }
            this.nodeTreeHolder = null;
        }
        // Node views are collected before removal so that the accessibility bridge or
        // AttachRunnable can release them afterwards.
        List<NodeViewInterface> nodeViews = new ArrayList<>(getChildCount());
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            View childAt = getChildAt(i2);
            if (childAt instanceof NodeViewInterface) {
                NodeViewInterface child = (NodeViewInterface) childAt;
                nodeViews.add(child);
            }
        }
        // removeAllViewsInLayout avoids the requestLayout that removeAllViews would trigger.
        removeAllViewsInLayout();
        if (clearChildren) {
            invalidate();
        }
        // The unit list is detached before any unit is closed, so onDraw and lookups see no units
        // during teardown.
        ArrayList savedPaintUnits = this.paintUnits;
        this.paintUnits = null;
        this.pendingSyncCount = 0;
        if (closeOldEagerly && i == 0) {
            if (old != null && old.reference.get() != null) {
                ((NodeTreeProcessor) old.processor()).t();
            }
            this.nodeTreeHolder = null;
        }
        NodeTreeProcessor processorToDelete;
        // The processor used for the registration checks is the old one on eager teardown, or the
        // current one if its reference is still live. Otherwise no unit is closed here.
        if (old != null && old.reference.get() != null) {
            processorToDelete = (NodeTreeProcessor) old.processor();
        } else if (this.nodeTreeHolder != null && this.nodeTreeHolder.reference.get() != null) {
            processorToDelete = (NodeTreeProcessor) this.nodeTreeHolder.processor();
        } else {
            processorToDelete = null;
        }
        ElementsServices servicesToDelete = this.services;
        // On eager teardown, all releases and closes go to AttachRunnable on the main handler with
        // the captured views, units, processor and holder, and nothing more happens in this call.
        if (closeOldEagerly) {
            AttachRunnable runnable = new AttachRunnable(this, servicesToDelete, nodeViews, savedPaintUnits, processorToDelete, old);
            MainThread.handler().post(runnable);
            return;
        }
        // Each removed node view is released from the accessibility bridge, if the services supply
        // one.
        if (servicesToDelete != null) {
            ElementsAccessibilityBridge bridge = (ElementsAccessibilityBridge) servicesToDelete.K();
            if (bridge != null) {
                int count = nodeViews.size();
                for (int i3 = 0; i3 < count; i3++) {
                    bridge.release(nodeViews.get(i3));
                }
            }
        }
        if (savedPaintUnits != null && processorToDelete != null) {
            NodeTreeProcessorImpl nodeTreeProcessorImpl = (NodeTreeProcessorImpl) processorToDelete;
            AtomicReference listenerRef = nodeTreeProcessorImpl.l;
            PaintUnitListener l = (PaintUnitListener) listenerRef.get();
            // Units are closed only while the processor's listener exists and is not closed;
            // otherwise they stay open.
            if (l != null && !l.isClosed()) {
                int count2 = savedPaintUnits.size();
                for (int i4 = 0; i4 < count2; i4++) {
                    PaintUnit unit = (PaintUnit) savedPaintUnits.get(i4);
                    FlagValues unitFlags = FlagServices.a;
                    if (unitFlags == null) {
                        unitFlags = FlagServices.a();
                    }
                    boolean checkRegistered = Memory.peekByte(unitFlags.address + 40L) != 0;
                    if (!checkRegistered) {
                        FlagValues layerFlags = FlagServices.a;
                        if (layerFlags == null) {
                            layerFlags = FlagServices.a();
                        }
                        checkRegistered = Memory.peekByte(layerFlags.address + 111L) != 0 && unit instanceof PaintUnitLayer;
                    }
                    if (checkRegistered) {
                        int id = unit.p();
                        Object registered;
                        synchronized (nodeTreeProcessorImpl.h) {
                            IntKeyedMap index = (IntKeyedMap) nodeTreeProcessorImpl.i;
                            registered = index == null ? null : index.get(id);
                        }
                        // A unit the processor still indexes under its id stays open, following
                        // the same rule as dJ.
                        if (registered == unit) {
                            continue;
                        }
                    }
                    if (unit.l()) {
                        PaintUnitListener l2 = (PaintUnitListener) listenerRef.get();
                        if (l2 != null) {
                            l2.onClose(unit);
                        }
                        try {
                            unit.close();
                        } catch (IOException e) {
                            ElementsServices elementsServices = this.services;
                            if (elementsServices != null) {
                                elementsServices.n().logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, null, e, "ElementsView.removeAllChildren() paintUnit threw IOException");
                            }
                        }
                    }
                }
            }
        }
        if (old != null) {
            try {
                old.close();
            } catch (Exception e2) {
                logError("Failed to close processor", e2);
            }
        }
    }

    /**
     * Layout-driven shifts are ignored while suppressTranslationUpdate is set.
     */
    @Override // android.view.View
    public final void offsetLeftAndRight(int offset) {
        super.offsetLeftAndRight(offset);
        if (!this.suppressTranslationUpdate) {
            updateNodeTreePosition();
        }
    }

    @Override // android.view.View
    public final void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        if (!this.suppressTranslationUpdate) {
            updateNodeTreePosition();
        }
    }

    /**
     * When a holder is attached, reports the visible rect and padded offset to the processor
     * through z, then attaches the hover helper to the tree and services.
     */
    @Override // android.view.View
    protected final void onAttachedToWindow() {
        isLaidOut();
        super.onAttachedToWindow();
        NodeTreeProcessorHolder holder = this.nodeTreeHolder;
        if (holder != null) {
            NodeTreeProcessor tree = (NodeTreeProcessor) holder.processor();
            FlagValues flags = FlagServices.a;
            byte peekByte = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 52L);
            if (peekByte != 0) {
                Rect rect = this.attachRect;
                Point offset = this.attachPoint;
                computeOffsets(rect, offset);
                tree.z(rect, offset);
            } else {
                Point offset2 = this.attachPoint;
                computeOffsets(this.attachRect, offset2);
                tree.z(this.attachRect, offset2);
            }
            HoverEventHelper helper = this.hoverHelper;
            if (helper == null) {
                helper = new HoverEventHelper(this);
                this.hoverHelper = helper;
            }
            helper.attach(tree, this.services, false);
        }
    }

    /**
     * The hover delegate is removed and its pending callback cancelled before the tree is
     * detached, so no hover callback runs on a detached view.
     */
    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        HoverEventHelper helper = this.hoverHelper;
        if (helper != null) {
            AccessibilityDelegateHolder delegateHolder = helper.delegateHolder;
            ElementsView view = helper.view;
            if (delegateHolder.delegate != null) {
                ViewCompat.setAccessibilityDelegate(view, null);
                delegateHolder.delegate = null;
            }
            helper.pendingTimeMs = 0L;
            view.removeCallbacks(helper.pendingCallback);
            helper.scheduled = false;
        }
        if (this.detachMode == 1) {
            resetState();
        } else {
            NodeTreeProcessorHolder holder = this.nodeTreeHolder;
            if (holder != null) {
                FlagValues flags = FlagServices.a;
                // With the flag byte at offset 76 set, u() is deferred by posting a DetachRunnable
                // on the main handler. Otherwise u() runs at once, before the framework's own
                // detach.
                if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 76L) != 0) {
                    DetachRunnable runnable = new DetachRunnable(this, holder);
                    MainThread.handler().post(runnable);
                } else {
                    ((NodeTreeProcessor) holder.processor()).u();
                }
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Units paint before super.onDraw. Child views are drawn later, in dispatchDraw, so they
     * appear above every paint unit.
     */
    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        List units = this.paintUnits;
        if (units != null) {
            int count = units.size();
            for (int i = 0; i < count; i++) {
                ((PaintUnit) units.get(i)).d(canvas);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * The collection item spans one row and one column and is not marked as a heading.
     */
    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        int i = this.collectionRowIndex;
        if (i >= 0 || this.collectionColumnIndex >= 0) {
            AccessibilityNodeInfoCompat compatInfo = AccessibilityNodeInfoCompat.wrap(info);
            int i2 = this.collectionColumnIndex;
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat collectionItem = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(i, 1, i2, 1, false);
            compatInfo.setCollectionItemInfo(collectionItem);
        }
    }

    /**
     * Children are never positioned here. Layout only forwards the position, and only when the
     * bounds changed or an attach asked for it.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed || this.needsLayout) {
            this.needsLayout = false;
            updateNodeTreePosition();
        }
    }

    /**
     * Measures through the processor, picked by the flag byte at offset 26. The first path reads a
     * size synchronously. The second reports the cached size and pushes new dimension specs to the
     * processor only when needed. Both paths record the incoming specs and clear needsMeasure,
     * even if an exception escapes.
     */
    @Override // android.view.View
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            FlagValues flags = FlagServices.a;
            byte peekByte = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 26L);
            Size size = null;
            if (peekByte != 0) {
                try {
                    NodeTreeProcessorHolder holder = this.nodeTreeHolder;
                    // Without a holder or services, the view measures 0 by 0.
                    if (holder != null && this.services != null) {
                        NodeTreeProcessor tree = (NodeTreeProcessor) holder.processor();
                        int paddingWidth = getPaddingLeft() + getPaddingRight();
                        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                        int widthSpec;
                        // Padding is removed only from specs that have a size limit; an
                        // UNSPECIFIED spec (mode 0) passes through unchanged. Example: AT_MOST 500
                        // with 16 px of left and right padding becomes AT_MOST 468, and padding
                        // larger than the size clamps to 0.
                        if (widthMode == 0) {
                            widthSpec = widthMeasureSpec;
                        } else {
                            widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingWidth), widthMode);
                        }
                        int paddingHeight = getPaddingTop() + getPaddingBottom();
                        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
                        int heightSpec;
                        if (heightMode == 0) {
                            heightSpec = heightMeasureSpec;
                        } else {
                            heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(heightMeasureSpec) - paddingHeight), heightMode);
                        }
                        NodeTreeProcessorImpl nodeTreeProcessorImpl = (NodeTreeProcessorImpl) tree;
                        AtomicLong d = nodeTreeProcessorImpl.d;
                        // Enters the processor only while bit 62 of d is clear and the count is
                        // positive, retrying when another thread changes d between the read and
                        // the compareAndSet.
                        for (long get = d.get(); (get & 0x4000000000000000L) == 0L && get > 0L; get = d.get()) {
                            if (d.compareAndSet(get, get + 1L)) {
                                try {
                                    FlagValues flags2 = FlagServices.a;
                                    boolean hasLayoutSize;
                                    // The flag byte at offset 24 picks the fast-native variant;
                                    // both variants take the same arguments.
                                    if (Memory.peekByte((flags2 == null ? FlagServices.a() : flags2).address + 24L) != 0) {
                                        hasLayoutSize = NodeTreeProcessorImpl.jniReadLayoutSizeWithSpecFastNative(nodeTreeProcessorImpl.c,
                                                nodeTreeProcessorImpl.elementsRuntime.getHandle(), widthSpec, heightSpec,
                                                nodeTreeProcessorImpl.O());
                                    } else {
                                        hasLayoutSize = NodeTreeProcessorImpl.jniReadLayoutSizeWithSpec(nodeTreeProcessorImpl.c,
                                                nodeTreeProcessorImpl.elementsRuntime.getHandle(), widthSpec, heightSpec,
                                                nodeTreeProcessorImpl.O());
                                    }
                                    if (hasLayoutSize) {
                                        // The native side writes the measured width and height as floats into this buffer.
                                        long address = nodeTreeProcessorImpl.o.a;
                                        // Each float is rounded by adding 0.5 and truncating, so
                                        // 299.6 becomes 300 and 299.4 becomes 299.
                                        size = new Size((int) (Float.intBitsToFloat(Memory.peekInt(address + 4L, false)) + 0.5F),
                                                (int) (Float.intBitsToFloat(Memory.peekInt(address + 8L, false)) + 0.5F));
                                    }
                                } finally {
                                    // The caller whose decrement leaves exactly bit 62
                                    // (4611686018427387904) with a zero count queues the
                                    // processor's deletion on the services' executor.
                                    if (nodeTreeProcessorImpl.d.decrementAndGet() == 4611686018427387904L) {
                                        nodeTreeProcessorImpl.a.z().execute(new DeleteProcessorTask(nodeTreeProcessorImpl));
                                    }
                                }
                                // Stops the retry loop after one successful entry. If entry was
                                // refused, size stays null.
                                break;
                            }
                        }
                        // Falls back to h when the native read was refused or produced no size.
                        if (size == null) {
                            size = tree.h(widthSpec, heightSpec);
                        }
                        // Padding is added back, so a content width of 300 with 16 px on each side
                        // reports 332.
                        this.measuredWidth = Math.max(0, size.getWidth() + getPaddingLeft() + getPaddingRight());
                        this.measuredHeight = Math.max(0, size.getHeight() + getPaddingTop() + getPaddingBottom());
                        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                    } else {
                        setMeasuredDimension(0, 0);
                    }
                } finally {
                    this.lastWidthSpec = widthMeasureSpec;
                    this.lastHeightSpec = heightMeasureSpec;
                }
            } else {
                try {
                    NodeTreeProcessorHolder holder = this.nodeTreeHolder;
                    if (holder != null && this.services != null) {
                        NodeTreeProcessor tree = (NodeTreeProcessor) holder.processor();
                        Size size2 = tree.g();
                        if (size2 != null) {
                            this.measuredWidth = Math.max(0, size2.getWidth() + getPaddingLeft() + getPaddingRight());
                            this.measuredHeight = Math.max(0, size2.getHeight() + getPaddingTop() + getPaddingBottom());
                        }
                        dimensions:
                        if (this.nodeTreeHolder != null && this.services != null
                                && (this.needsMeasure || (widthMeasureSpec != this.lastWidthSpec || heightMeasureSpec != this.lastHeightSpec)
                                && (size2 == null || !isMeasureSpecSatisfied(widthMeasureSpec, this.measuredWidth) || !isMeasureSpecSatisfied(heightMeasureSpec, this.measuredHeight)))) {
                            int paddingWidth = getPaddingLeft() + getPaddingRight();
                            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                            int widthSpec;
                            if (widthMode == 0) {
                                widthSpec = widthMeasureSpec;
                            } else {
                                widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingWidth), widthMode);
                            }
                            int paddingHeight = getPaddingTop() + getPaddingBottom();
                            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
                            int heightSpec;
                            if (heightMode == 0) {
                                heightSpec = heightMeasureSpec;
                            } else {
                                heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(heightMeasureSpec) - paddingHeight), heightMode);
                            }
                            NodeTreeProcessorImpl nodeTreeProcessorImpl = (NodeTreeProcessorImpl) tree;
                            FlagValues flags2 = FlagServices.a;
                            // With the flag byte at offset 85 clear, dimensions are pushed
                            // synchronously on this thread.
                            if (Memory.peekByte((flags2 == null ? FlagServices.a() : flags2).address + 85L) == 0) {
                                boolean isInitial = nodeTreeProcessorImpl.O();
                                boolean isUnbounded = NodeTreeProcessorImpl.P(widthSpec) || NodeTreeProcessorImpl.P(heightSpec);
                                FlagValues flags3 = FlagServices.a;
                                // With the flag byte at offset 69 set, a key packs the width spec
                                // into the high 32 bits and the height spec into the low 32 bits.
                                // isInitial flips a fixed bit, so the same specs with a different
                                // isInitial do not match, and a key equal to the stored one skips
                                // the push.
                                if (Memory.peekByte((flags3 == null ? FlagServices.a() : flags3).address + 69L) != 0) {
                                    if (!isUnbounded) {
                                        nodeTreeProcessorImpl.f.set(-1L);
                                    } else {
                                        long dimensionsSpec = (long) widthSpec << 32 | heightSpec & 0xffffffffL;
                                        if (isInitial) {
                                            dimensionsSpec ^= 0x20000000L;
                                        }
                                        if (nodeTreeProcessorImpl.f.getAndSet(dimensionsSpec) == dimensionsSpec) {
                                            break dimensions;
                                        }
                                        // e is incremented only when P holds for either spec and
                                        // the key has changed.
                                        nodeTreeProcessorImpl.e.incrementAndGet();
                                    }
                                } else if (isUnbounded) {
                                    nodeTreeProcessorImpl.e.incrementAndGet();
                                }
                                AtomicLong d = nodeTreeProcessorImpl.d;
                                for (long get = d.get(); (get & 0x4000000000000000L) == 0L && get > 0L; get = d.get()) {
                                    if (d.compareAndSet(get, get + 1L)) {
                                        try {
                                            // The native call runs inside the entry guard, so the
                                            // processor cannot be deleted during it.
                                            NodeTreeProcessorImpl.jniSetDimensions(nodeTreeProcessorImpl.c, widthSpec, heightSpec, isInitial);
                                        } finally {
                                            if (nodeTreeProcessorImpl.d.decrementAndGet() == 4611686018427387904L) {
                                                nodeTreeProcessorImpl.a.z().execute(new DeleteProcessorTask(nodeTreeProcessorImpl));
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (NodeTreeProcessorImpl.P(widthSpec) || NodeTreeProcessorImpl.P(heightSpec)) {
                                boolean isInitial2 = nodeTreeProcessorImpl.O();
                                FlagValues flags3 = FlagServices.a;
                                if (Memory.peekByte((flags3 == null ? FlagServices.a() : flags3).address + 69L) != 0) {
                                    long dimensionsSpec = (long) widthSpec << 32 | heightSpec & 0xffffffffL;
                                    if (isInitial2) {
                                        dimensionsSpec ^= 0x20000000L;
                                    }
                                    if (nodeTreeProcessorImpl.f.getAndSet(dimensionsSpec) == dimensionsSpec) {
                                        break dimensions;
                                    }
                                }
                                // The newly incremented e value travels with the task as its id.
                                long id = nodeTreeProcessorImpl.e.incrementAndGet();
                                nodeTreeProcessorImpl.a.z().execute(new DimensionsTask(nodeTreeProcessorImpl, widthSpec, heightSpec, id, isInitial2));
                            }
                        }
                        // Reports the padded cached size, which comes from g() and was read before
                        // any dimensions were pushed in this call.
                        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                    } else {
                        setMeasuredDimension(0, 0);
                    }
                } finally {
                    this.lastWidthSpec = widthMeasureSpec;
                    this.lastHeightSpec = heightMeasureSpec;
                }
            }
        } finally {
            this.needsMeasure = false;
        }
    }

    /**
     * Installs holder, or detaches with null. A holder for the processor already attached is
     * ignored, or closed when the flag byte at offset 94 is set and it shares the existing
     * holder's reference. Otherwise the old tree is released and rebuilt, this view is registered
     * natively, and any other view that held the processor is detached.
     */
    public final void attachNodeTreeHolder(NodeTreeProcessorHolder holder) {
        NodeTreeProcessorHolder existing = this.nodeTreeHolder;
        if (existing != null && holder != null && existing.processor() == holder.processor()) {
            FlagValues flags = FlagServices.a;
            if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 94L) != 0 && holder != existing) {
                ProcessorReference nNewRef = (ProcessorReference) holder.reference.get();
                if (nNewRef != null && nNewRef == existing.reference.get()) {
                    try {
                        holder.close();
                        return;
                    } catch (Exception e) {
                        logError("Failed to close rejected processor reference", e);
                        return;
                    }
                }
            }
        } else {
            // A null holder detaches: the old tree is released and rebuilt, and no native attach
            // happens.
            boolean isDetaching = holder == null;
            if (holder != null) {
                ElementsServices services = ((NodeTreeProcessorImpl) holder.processor()).a;
                ElementsRuntimeOwner runtime = ((NodeTreeProcessorImpl) holder.processor()).b;
                ElementsServices services2 = this.services;
                // Switching to another services object or runtime owner releases the current
                // holder before the new ones are adopted.
                if (services != services2 || runtime != this.runtimeOwner) {
                    if (services2 != null || this.runtimeOwner != null) {
                        releaseNodeTreeHolder();
                    }
                    this.services = services;
                    this.runtimeOwner = runtime;
                }
            }
            // Does nothing if the services switch above already released the holder.
            releaseNodeTreeHolder();
            FlagValues flags = FlagServices.a;
            // The flag byte at offset 42 also resets pendingSyncCount after the rebuild.
            if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 42L) != 0) {
                rebuildTree(false, false);
                this.pendingSyncCount = 0;
            } else if (this.detachMode == 2) {
                rebuildTree(false, false);
            }
            this.nodeTreeHolder = holder;
            // Offset-based position updates are suppressed while a holder is attached, so the
            // attach-time layout pass reports the position through onLayout instead.
            this.suppressTranslationUpdate = !isDetaching;
            this.needsMeasure = true;
            this.needsLayout = true;
            if (holder != null) {
                NodeTreeProcessorImpl tree = (NodeTreeProcessorImpl) holder.processor();
                AtomicLong d = tree.d;
                for (long get = d.get(); (get & 0x4000000000000000L) == 0L && get > 0L; get = d.get()) {
                    if (d.compareAndSet(get, 1L + get)) {
                        try {
                            FlagValues flags2 = FlagServices.a;
                            // The flag byte at offset 52 makes the runtime owner prepare for
                            // attach first.
                            if (Memory.peekByte((flags2 == null ? FlagServices.a() : flags2).address + 52L) != 0) {
                                tree.b.prepareForAttach();
                            }
                            boolean isAttachedToWindow = isAttachedToWindow();
                            // Offsets are written into the processor's m and n only while
                            // attached; otherwise their current contents are sent unchanged.
                            if (isAttachedToWindow) {
                                computeOffsets(tree.m, tree.n);
                            }
                            ElementsRuntimeImpl elementsRuntimeImpl = tree.elementsRuntime;
                            long handle = tree.c;
                            Rect drawingRect = tree.m;
                            Point offset = tree.n;
                            // Records this view for the handle; the call returns a view that the
                            // code treats as the previous requester.
                            ElementsView requestingView = (ElementsView) elementsRuntimeImpl.d.e(handle, this);
                            // The FrameScheduler is created once, on the Choreographer of the
                            // calling thread.
                            if (elementsRuntimeImpl.l == null) {
                                Choreographer choreographer = Choreographer.getInstance();
                                elementsRuntimeImpl.l = new FrameScheduler(choreographer);
                            }
                            ElementsRuntimeImpl.jniAttachNodeTreeProcessor(elementsRuntimeImpl.b, handle, isAttachedToWindow, drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom, offset.x, offset.y);
                            // The previous view is detached only after the native attach, by
                            // giving it a null holder.
                            if (requestingView != null && requestingView != this) {
                                requestingView.attachNodeTreeHolder(null);
                            }
                        } finally {
                            if (tree.d.decrementAndGet() == 4611686018427387904L) {
                                tree.a.z().execute(new DeleteProcessorTask(tree));
                            }
                        }
                        // Returns after one guarded entry. If entry is refused, the holder stays
                        // set but is never attached natively.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Focus moves that ElementsTouchUtil flags are swallowed, so the parent never learns of them.
     */
    @Override // android.view.ViewGroup
    public final void requestChildFocus(View child, View focused) {
        if (!ElementsTouchUtil.shouldIgnoreFocusRequest(this.services, focused)) {
            super.requestChildFocus(child, focused);
        }
    }

    /**
     * Returns false without scrolling whenever ElementsTouchUtil says focus requests should be
     * ignored.
     */
    @Override // android.view.ViewGroup, android.view.ViewParent
    public final boolean requestRectangleOnScreen(Rect rect, boolean immediate) {
        return ElementsTouchUtil.shouldIgnoreFocusRequest(this.services, null) ? false : super.requestRectangleOnScreen(rect, immediate);
    }

    /**
     * Translation always reports the new position, even while offset updates are suppressed.
     */
    @Override // android.view.View
    public final void setTranslationX(float translationX) {
        super.setTranslationX(translationX);
        updateNodeTreePosition();
    }

    @Override // android.view.View
    public final void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        updateNodeTreePosition();
    }

    /**
     * needsLayout is cleared even when the flag byte at offset 20 is clear or nothing is attached.
     * A report needs a holder and an attached window.
     */
    public final void updateNodeTreePosition() {
        this.needsLayout = false;
        FlagValues flags = FlagServices.a;
        if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 20L) != 0) {
            NodeTreeProcessorHolder nodeHolder = this.nodeTreeHolder;
            if (nodeHolder != null && isAttachedToWindow()) {
                Rect rect = this.attachRect;
                Point point = this.attachPoint;
                computeOffsets(rect, point);
                ((NodeTreeProcessor) nodeHolder.processor()).z(rect, point);
            }
        }
    }

    /**
     * Runs the standard ViewGroup dispatch. A NullPointerException whose message mentions
     * mPrivateFlags is logged as a warning and the event is reported as consumed; any other
     * exception is rethrown.
     */
    public final boolean safeDispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (NullPointerException e) {
            if (e.getMessage() != null) {
                if (e.getMessage().contains("mPrivateFlags")) {
                    Log.w("SafeFrameLayout", "Intercepted mPrivateFlags NPE during touch dispatch", e);
                    return true;
                }
            }
            throw e;
        }
    }

    /**
     * Hit-tests the point through the processor's A; without a processor nothing is hit.
     */
    @Override
    public final boolean hitTestNode(int x, int y) {
        NodeTreeProcessorHolder holder = this.nodeTreeHolder;
        NodeTreeProcessor processor = holder != null ? (NodeTreeProcessor) holder.processor() : null;
        if (processor != null) {
            return processor.A(x, y);
        }
        return false;
    }
}
