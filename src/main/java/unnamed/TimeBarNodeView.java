/*
 * Elements node view around an UnpluggedTimeBar that holds the bar's scrub listener and an
 * optional detach callback. On window detach it runs the callback's cleanup, then clears the
 * field. A later detach does nothing until bindView installs a new callback.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import kotlin.jvm.functions.Function0;

public final class TimeBarNodeView extends ElementsNodeView {
    public final UnpluggedTimeBar timeBar;
    public final TimeBarScrubListener scrubListener;
    public Function0 detachCallback;

    public TimeBarNodeView(NodeTreeProcessor nodeTreeProcessor, UnpluggedTimeBar unpluggedTimeBar, TimeBarScrubListener scrubListener) {
        super(nodeTreeProcessor, unpluggedTimeBar);
        this.timeBar = unpluggedTimeBar;
        this.scrubListener = scrubListener;
    }

    @Override
    protected final void onDetachedFromWindow() {
        Function0 callback = this.detachCallback;
        if (callback != null) {
            // The callback is cast to TimeBarDetachCallback, and detachTimeBar is called directly
            // with its captured factory and view rather than through invoke(). Any other Function0
            // type fails this cast.
            TimeBarDetachCallback timeBarDetachCallback = (TimeBarDetachCallback) callback;
            TimeBarNodeView timeBarNodeView = timeBarDetachCallback.nodeView;
            TimeBarNodeFactory.detachTimeBar(timeBarDetachCallback.factory, timeBarNodeView);
        }
        this.detachCallback = null;
        super.onDetachedFromWindow();
    }
}
