/*
 * Moves the controller's tab bar to the next tab by clicking that tab's view, and disposes the
 * controller's subscription once no next tab exists; the status argument is not read.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

public final class NextItemClickFunction implements KotlinFunction1 {
  public final PagerSelectionController controller;

  public NextItemClickFunction(PagerSelectionController pagerSelectionController) {
    this.controller = pagerSelectionController;
  }

  @Override
  public final Object a(Object firstArg) {
    CommandStatus status = (CommandStatus) firstArg;
    PagerSelectionController controller = this.controller;
    PagerTabBar pagerHelper = controller.tabBar;
    ViewPager2 viewPager2 = pagerHelper.viewPager;
    int currentItem;
    if (viewPager2 != null) {
      currentItem = viewPager2.getCurrentItem();
    } else {
      // With no pager, MIN_VALUE + 1 stays negative, so no tab is found and the subscription is
      // disposed.
      currentItem = Integer.MIN_VALUE;
    }

    // Advance to the next tab by clicking it.
    int newPosition = currentItem + 1;
    View view = null;
    if (newPosition >= 0) {
      TabStrip tabStrip = pagerHelper.tabStrip;
      // Example: current item 2 with three tabs gives position 3, which is out of range.
      if (newPosition < tabStrip.getChildCount()) {
        view = tabStrip.getChildAt(newPosition);
      }
    }

    if (view == null) {
      controller.subscription.dispose();
    } else {
      pagerHelper.tabClickListener.onClick(view);
    }

    return Unit.INSTANCE;
  }
}
