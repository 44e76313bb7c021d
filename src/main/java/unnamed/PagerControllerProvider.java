/*
 * Builds a new PagerSelectionController on each invoke. It uses the host's pager and tab bar
 * views, found by fixed ids, and the scheduler, command executor and tracker that the factory's
 * providers return at that moment.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class PagerControllerProvider implements Function0 {
  public final PagerControllerFactory factory;
  public final ViewPagerController host;

  public PagerControllerProvider(PagerControllerFactory pagerControllerFactory, ViewPagerController viewPagerController) {
    this.factory = pagerControllerFactory;
    this.host = viewPagerController;
  }

  @Override
  public final Object invoke() {
    ViewPagerController host = this.host;
    View view = host.pagerContainer.findViewById(2131430084);
    // A missing pager view throws NullPointerException here; a missing tab bar or any null
    // provider result is caught by requireNonNull below.
    view.getClass();
    ViewPager2 viewPager2 = (ViewPager2) view;

    PagerTabBar pagerHelper = (PagerTabBar) host.placeholderView.findViewById(2131428747);

    PagerControllerFactory factory = this.factory;
    return new PagerSelectionController(viewPager2, Objects.requireNonNull(
        pagerHelper),
        Objects.requireNonNull((RxTaskScheduler) factory.schedulerProvider.get()),
        Objects.requireNonNull((CommandExecutor) factory.commandExecutorProvider.get()),
        Objects.requireNonNull((CommandTracker) factory.trackerProvider.get()));
  }
}
