/*
 * Elements node view around an UnpluggedTenxView that withdraws a focus request on window detach.
 * When focusRequested is true at detach, the view's shouldFocus is cleared and its focus
 * controller is rescheduled if already scheduled, or scheduled if not.
 * UnpluggedTenxComponent.onUnmount follows the same steps.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class TenxNodeView extends ElementsNodeView {
    public final UnpluggedTenxView tenxView;
    public boolean focusRequested;

    public TenxNodeView(NodeTreeProcessor nodeTreeProcessor, UnpluggedTenxView unpluggedTenxView) {
        super(nodeTreeProcessor, unpluggedTenxView);
        this.tenxView = unpluggedTenxView;
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.focusRequested) {
            UnpluggedTenxView unpluggedTenxView = this.tenxView;
            unpluggedTenxView.shouldFocus = false;
            if (unpluggedTenxView.focusController.isScheduled()) {
                this.tenxView.focusController.reschedule();
            } else {
                this.tenxView.focusController.schedule();
            }
        }
        // Reset on every detach, so a later detach does nothing unless focus is requested again.
        this.focusRequested = false;
        super.onDetachedFromWindow();
    }
}
