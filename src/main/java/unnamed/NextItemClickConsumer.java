/*
 * Consumer form of NextItemClickFunction. For each status it receives, it repeats the same
 * next-tab logic on the controller taken from that function, so the function must be a
 * NextItemClickFunction or the cast throws.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class NextItemClickConsumer implements Scheduler2 {
    public final KotlinFunction1 function;

    public NextItemClickConsumer(KotlinFunction1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        CommandStatus status = (CommandStatus) arg;
        PagerSelectionController controller = ((NextItemClickFunction) this.function).controller;
        PagerTabBar pagerHelper = controller.tabBar;
        ViewPager2 viewPager2 = pagerHelper.viewPager;
        int currentItem;

        if (viewPager2 != null) {
            currentItem = viewPager2.getCurrentItem();
        } else {
            currentItem = Integer.MIN_VALUE;
        }

        int newPosition = currentItem + 1;
        View view = null;
        if (newPosition >= 0) {
            TabStrip tabStrip = pagerHelper.tabStrip;
            // The tab strip's child count bounds the range; for example, on the last of four tabs
            // newPosition is 4, so the subscription is disposed instead of a tab being clicked.
            if (newPosition < tabStrip.getChildCount()) {
                view = tabStrip.getChildAt(newPosition);
            }
        }

        if (view == null) {
            controller.subscription.dispose();
        } else {
            pagerHelper.tabClickListener.onClick(view);
        }
    }
}
