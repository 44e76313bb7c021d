/*
 * Switches the ViewFlipper found under the same id in the controller's primary content and in its
 * secondary content to child index 1.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

public final class ViewFlipperRunnable implements Runnable {
    final ViewPagerController controller;

    public ViewFlipperRunnable(ViewPagerController viewPagerController) {
        controller = viewPagerController;
    }

    @Override
    public final void run() {
        ViewPagerController controller = this.controller;

        View flipperView = controller.mainView.findViewById(2131430130);
        // Either view being missing throws NullPointerException; if only the secondary one is
        // missing, the primary flipper has already been switched.
        flipperView.getClass();

        ((ViewFlipper) flipperView).setDisplayedChild(1);

        View secondaryView = controller.secondaryView.findViewById(2131430130);
        secondaryView.getClass();

        ((ViewFlipper) secondaryView).setDisplayedChild(1);
    }
}
