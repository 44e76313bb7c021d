/*
 * Posted when a floating header is hidden: takes the header view out of its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class RemoveHeaderViewRunnable implements Runnable {
    private final StickyHeaderHelper helper;
    private final View view;

    public RemoveHeaderViewRunnable(StickyHeaderHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
    }
}
