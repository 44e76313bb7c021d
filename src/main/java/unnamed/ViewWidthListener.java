/*
 * Watches a layout and, once its height rounds to under 200 dp, switches the controller into
 * compact layout and reruns its selection logic; until then it keeps listening.
 */
package unnamed;

import android.view.View;

public final class ViewWidthListener implements View.OnLayoutChangeListener {
    final PagerSelectionController controller;

    public ViewWidthListener(PagerSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getClass();

        // Layout height in dp.
        float density = v.getResources().getDisplayMetrics().density;
        float dp = (bottom - top) / density;

        // Zero height over zero density gives NaN, which is rejected here.
        if (Float.isNaN(dp)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }

        // Example: 300 px at density 2.0 is 150 dp, so compact mode turns on; the listener removes
        // itself first, so this runs once.
        if (Math.round(dp) < 200) {
            PagerSelectionController controller = this.controller;

            PagerTabBar pagerHelper = controller.tabBar;
            pagerHelper.removeOnLayoutChangeListener(this);

            controller.compactLayout = true;
            controller.onSelectionChanged();
        }
    }
}
