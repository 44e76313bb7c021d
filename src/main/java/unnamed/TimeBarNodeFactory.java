/*
 * Provides time-bar nodes. createView builds an UnpluggedTimeBar with a TimeBarScrubListener
 * registered on it. bindView points that listener at the playback session and its current state,
 * and makes the view's bar the controller's active bar. detachTimeBar undoes both when the view
 * leaves the window. The TimeBarController is shared by all views this factory binds, so a view
 * clears it only if its own bar is still installed. Measuring throws, and paint units are logged
 * as unsupported and returned as null.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public final class TimeBarNodeFactory implements NodeExtensionHandler {
    private final TimeBarController timeBarController;
    private final PlaybackSession2 playbackSession;

    public TimeBarNodeFactory(TimeBarController timeBarController, PlaybackSession2 playbackSession) {
        timeBarController.getClass();
        playbackSession.getClass();
        this.timeBarController = timeBarController;
        this.playbackSession = playbackSession;
    }

    /**
     * Static so the detach callback and the view can call it with the captured factory and view.
     * It returns Unit to serve as the Function0 result.
     */
    static final Unit detachTimeBar(TimeBarNodeFactory timeBarNodeFactory, TimeBarNodeView timeBarNodeView) {
        TimeBarController controller = timeBarNodeFactory.timeBarController;
        UnpluggedTimeBar currentTimeBar = controller.timeBar;
        UnpluggedTimeBar viewTimeBar = timeBarNodeView.timeBar;
        // Null-safe equals check: the controller is cleared only while it still holds this view's
        // bar. If another view bound later, that view's bar stays installed.
        if (currentTimeBar == null ? viewTimeBar == null : currentTimeBar.equals(viewTimeBar)) {
            controller.setTimeBar(null);
        }
        // The scrub listener loses its session and state on every detach, whether or not the
        // controller was cleared.
        TimeBarScrubListener scrubListener = timeBarNodeView.scrubListener;
        scrubListener.playbackSession = null;
        scrubListener.playbackState = null;
        return Unit.INSTANCE;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final Size measure(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithOwner(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints, ContentSource layoutContext, Object obj, ElementsRuntimeOwner elementsRuntimeOwner) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final boolean bindPaintUnit(NodeMessage nodeMessage, PaintUnit paintUnit, Object obj) {
        return false;
    }

    @Override
    public final boolean unbindView(NodeViewInterface nodeViewInterface, Object obj) {
        ((TimeBarNodeView) nodeViewInterface).getClass();
        // Only null-checks the view; time-bar cleanup happens when the view detaches from the
        // window.
        return true;
    }

    @Override
    public final boolean layoutNode(NodeMessage nodeMessage, ElementsServices elementsServices, ContentSource layoutContext, int left, int top, int right, int bottom, boolean flag, LayoutBounds bounds, MeasureConstraints constraints, int layoutFlags) {
        return true;
    }

    @Override
    public final ExtensionDescriptor getExtensionDescriptor() {
        ExtensionDescriptor extensionDescriptor = TimeBarMessage.descriptor;
        extensionDescriptor.getClass();
        return extensionDescriptor;
    }

    @Override
    public final NodeViewInterface createView(NodeTreeProcessor nodeTreeProcessor) {
        nodeTreeProcessor.getClass();
        Context context = nodeTreeProcessor.k().c();
        UnpluggedTimeBar unpluggedTimeBar = new UnpluggedTimeBar(context, (AttributeSet) null);
        TimeBarScrubListener scrubListener = new TimeBarScrubListener(0);
        // The listener gets a reference to its bar and is added to the bar's listener set at
        // creation. bindView later supplies the session and state.
        scrubListener.timeBar = unpluggedTimeBar;
        unpluggedTimeBar.listenerSet.listeners.add(scrubListener);
        return new TimeBarNodeView(nodeTreeProcessor, unpluggedTimeBar, scrubListener);
    }

    @Override
    public final PaintUnit createPaintUnit(NodeMessage nodeMessage, ElementsServices elementsServices) {
        // Paint units are unsupported. The exception is logged as an internal error, not thrown,
        // and null is returned.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitWithSize(NodeMessage nodeMessage, ElementsServices elementsServices, float width, float height, Object obj) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitForSkipApplyTypeExtension(ElementsServices elementsServices) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    @Override
    public final boolean bindView(NodeMessage nodeMessage, NodeViewInterface nodeViewInterface) {
        TimeBarMessage timeBarMessage = (TimeBarMessage) nodeMessage;
        TimeBarNodeView timeBarNodeView = (TimeBarNodeView) nodeViewInterface;
        timeBarMessage.getClass();
        timeBarNodeView.getClass();
        TimeBarScrubListener scrubListener = timeBarNodeView.scrubListener;
        // Refreshed on every bind, even when the controller already holds this bar; the state is a
        // snapshot taken from getState() at bind time.
        PlaybackSession2 session = this.playbackSession;
        scrubListener.playbackSession = session;
        scrubListener.playbackState = session.getState();
        TimeBarController controller = this.timeBarController;
        UnpluggedTimeBar currentTimeBar = controller.timeBar;
        UnpluggedTimeBar viewTimeBar = timeBarNodeView.timeBar;
        // Returns early when the controller already holds this view's bar (equal, or both null),
        // so no second detach callback is installed.
        if (!(currentTimeBar == null ? viewTimeBar != null : !currentTimeBar.equals(viewTimeBar))) {
            return true;
        }
        // Otherwise this view's bar becomes the active one, and the view gets a callback that
        // undoes this on window detach.
        controller.setTimeBar(viewTimeBar);
        timeBarNodeView.detachCallback = new TimeBarDetachCallback(this, timeBarNodeView);
        return true;
    }
}
