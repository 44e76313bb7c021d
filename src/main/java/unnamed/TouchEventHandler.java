/*
 * On any motion event, toggles the fragment's draggable panel: it collapses the panel when
 * expanded and expands it otherwise. With no drag helper the event is ignored.
 */
package unnamed;

import android.view.MotionEvent;

final class TouchEventHandler implements MotionEventListener {
    private final TapHost tapHost;
    
    public TouchEventHandler(final TapHost tapHost) {
        this.tapHost = tapHost;
    }
    
    @Override
    public final void onMotionEvent(final MotionEvent motionEvent) {
        // Casts tapHost to WatchTapHost, so any other TapHost throws ClassCastException here. The
        // event itself is never read.
        final PanelDragHelper dragHelper = ((WatchTapHost)this.tapHost).fragment.panelDragHelper;
        if (dragHelper != null) {
            final DraggablePanel panel = dragHelper.panel;
            if (panel.isExpanded()) {
                panel.collapse();
            }
            else {
                panel.expand();
            }
        }
    }
}
