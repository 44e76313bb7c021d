/*
 * Posted header fade: sets the next header's alpha for where it is when the runnable runs.
 */
package unnamed;

import android.view.View;

public final class UpdateHeaderAlphaRunnable implements Runnable {
    private final StickyHeaderHelper helper;
    private final View nextHeader;
    private final int flags;

    public UpdateHeaderAlphaRunnable(StickyHeaderHelper helper, View nextHeader, int flags) {
        this.helper = helper;
        this.nextHeader = nextHeader;
        this.flags = flags;
    }

    @Override
    public void run() {
        StickyHeaderHelper helper = this.helper;
        helper.updateHeaderAlpha(this.flags, this.nextHeader, helper.computeAlpha(this.flags, this.nextHeader, helper.stickyOffset));
    }
}
