/*
 * Keeps a ViewPager2 and its PagerTabBar in step and runs the command of the selected tab. Page
 * selections and ViewWidthListener's compact switch both end in onSelectionChanged, which executes
 * the current tab's command only in compact layout. When a command is executed with status
 * tracking, each CONTINUED status clicks the next tab, chaining through the tabs until none
 * remains or a tab has no command.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

public final class PagerSelectionController extends ViewPager2.OnPageChangeCallback implements TabSelectionListener {
  public final PagerTabBar tabBar;
  /**
   * Starts false; only ViewWidthListener sets it, and no command runs until it is true.
   */
  public boolean compactLayout;
  private final RxTaskScheduler scheduler;
  private final CommandExecutor commandExecutor;
  private final CommandTracker tracker;
  /**
   * Current status chain; it is replaced on each status-tracked execution and disposed when there
   * is no next tab or the selected tab has no command.
   */
  public RxDisposable subscription;
  public List items;

  public PagerSelectionController(ViewPager2 viewPager, PagerTabBar pagerHelper, RxTaskScheduler scheduler, CommandExecutor commandExecutor, CommandTracker tracker) {
    this.tabBar = pagerHelper;
    this.scheduler = scheduler;
    this.commandExecutor = commandExecutor;
    this.tracker = tracker;

    pagerHelper.attachViewPager(viewPager);
    pagerHelper.selectionListener = this;
    pagerHelper.addPageChangeCallback(this);
    pagerHelper.customTabView = true;
    pagerHelper.tabDimenRes = 2131166814;
    pagerHelper.tabLayoutRes = 2131624786;
    pagerHelper.tabTitleViewId = 2131429928;
    pagerHelper.tabStrip.anchorViewId = 2131429928;
    pagerHelper.tabStrip.startOffset = 0;
    pagerHelper.tabStrip.endOffset = 0;
    pagerHelper.tabStrip.invalidate();
    this.subscription = RxDisposableHelper.DISPOSED;
    this.items = Collections.EMPTY_LIST;
  }

  @Override
  public final void onPageSelected(int position) {
    onSelectionChanged();
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  public final void onSelectionChanged() {
    PagerTabBar pagerHelper = tabBar;
    ViewPager2 viewPager2 = pagerHelper.viewPager;

    PlayerConfigMessage target = null;
    if (viewPager2 != null) {
      int currentItem = viewPager2.getCurrentItem();
      int fallbackItem = Integer.MIN_VALUE;
      if (currentItem != Integer.MIN_VALUE) {
        pagerHelper.tabSource.getTabs();
        if (!pagerHelper.tabSource.getTabs().isEmpty()) {
          List pages = pagerHelper.tabSource.getTabs();
          ViewPager2 viewPager = pagerHelper.viewPager;
          target = ((TabSpec) pages.get(viewPager != null ? viewPager.getCurrentItem() : fallbackItem)).getCommand();
        }
      }
    }

    // A command rejected by CommandFilters.isFiltered for the tracker, or any command outside
    // compact layout, leaves the current subscription untouched.
    if (target != null && compactLayout && !CommandFilters.isFiltered(target, tracker)) {
      boolean disposed = subscription.dD();
      CommandExecutor executor = commandExecutor;
      // When dD returns false, the command is executed without status tracking and the existing
      // subscription is kept.
      if (!disposed) {
        executor.execute(target);
      } else {
        // Statuses are wrapped with the scheduler and a checked buffer size, filtered to
        // CONTINUED, and fed to NextItemClickConsumer, which clicks the next tab each time.
        RxObservable statuses = executor.executeWithStatus(target, 1, pagerHelper, true, true);
        RxTaskScheduler hostScope = scheduler;
        int bufferSize = RxFlowable.a;
        RxObjectHelper.a(bufferSize, "bufferSize");
        RxObservableObserveOn observedStatuses = new RxObservableObserveOn(statuses, hostScope, bufferSize);
        RxMapper assemblyHook = RxStreamHooks.l;
        ContinuedPredicate continuedPredicate = new ContinuedPredicate();
        RxObservableFilter filtered = new RxObservableFilter(observedStatuses, continuedPredicate);
        RxMapper filterAssemblyHook = RxStreamHooks.l;
        NextItemClickFunction clickNext = new NextItemClickFunction(this);
        NextItemClickConsumer onContinued = new NextItemClickConsumer(clickNext);
        Scheduler2 errorConsumer = RxCoreFunctions.e;
        RxAction completeAction = RxCoreFunctions.c;
        RxLambdaObserver consumerDisposable = new RxLambdaObserver(onContinued, errorConsumer, completeAction);

        try {
          RxBiFunction subscribeHook = RxStreamHooks.t;
          RxPredicate filter = filtered.b;
          RxObservableFilterObserver observer = new RxObservableFilterObserver(consumerDisposable, filter);
          filtered.a.i(observer);
        } catch (NullPointerException e) {
          // A NullPointerException passes through unchanged. Any other failure goes to RxFatalErrors.a and
          // RxStreamHooks.a and is rethrown wrapped as a cause; either way subscription is not replaced.
          throw e;
        } catch (Throwable t) {
          RxFatalErrors.a(t);
          RxStreamHooks.a(t);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(t);
          throw npe;
        }

        subscription = consumerDisposable;
      }
    } else if (target == null) {
      subscription.dispose();
    }
  }

  @Override
  public final void onTabSelected(int position) {
    PagerTabBar pagerHelper = tabBar;
    ViewWidthListener layoutListener = new ViewWidthListener(this);
    // Each tab selection adds another ViewWidthListener; each listener removes itself only after
    // it turns compact layout on.
    pagerHelper.addOnLayoutChangeListener(layoutListener);
  }
}
