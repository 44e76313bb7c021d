/*
 * The watch page's panel controller (the playback starter gives each page one, over the page's
 * WatchPanelHost): a drag down the page moves the page with the finger; released past a third of
 * the page's height, the page's draggable panel (its drag helper's) collapses, and the item plays
 * on in the mini player; released before that, the page goes back in place. reset puts it back.
 */
package unnamed;

import android.view.MotionEvent;

public final class WatchPanelDragController implements WatchPanelController {
    private final WatchPanelHostApi host;
    private final WatchFragment page;
    private float downY;

    public WatchPanelDragController(WatchPanelHostApi host, WatchFragment page) {
        this.host = host;
        this.page = page;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        float deltaY = Math.max(0f, motionEvent.getRawY() - this.downY);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                this.host.transition(0f, deltaY, false, false);
                break;
            case MotionEvent.ACTION_UP:
                PanelDragHelper dragHelper = this.page.panelDragHelper;
                if (dragHelper != null && deltaY > this.host.getHeight() / 3f) {
                    reset(false);
                    dragHelper.panel.collapse();
                } else {
                    reset(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void reset(boolean animate) {
        this.host.transition(0f, 0f, animate, true);
    }
}
