/*
 * Drives a ViewPager2 of page items that can be laid out in one pane or two. attach places the
 * inflated main, secondary and footer placeholder views into the given containers. When an end
 * container exists, the first item is shown on its own in a singleton fragment inside the
 * secondary view, and the pager gets the rest. setItems stores the items and rebinds the pager,
 * and showError switches both views to an error page with a retry action. clear detaches the
 * adapter and empties the shown lists; the PagerSelectionController is created lazily and receives
 * the same list as the adapter.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewPagerController implements PagerController {
  /**
   * mainView and secondaryView are inflated from the same layout, so each holds its own flipper,
   * error view and content container; attach decides which container each goes into.
   */
  public final ViewGroup mainView;
  private final PagerFragmentFactory fragmentHelper;
  private final Provider adapterProvider;
  private final DataSource dataSource;
  private final Lazy presenterLazy;
  private ChildPagerAdapter pagerAdapter;
  private ViewGroup startContainer;
  private ViewGroup endContainer;
  private ViewGroup footerContainer;
  /**
   * Full list from the last setItems; it starts empty and is kept by clear.
   */
  private List items;
  public final ViewGroup secondaryView;
  public final ViewGroup pagerContainer;
  public final ViewGroup placeholderView;

  public ViewPagerController(Activity activity, PagerFragmentFactory fragmentHelper, Provider adapterProvider, DataSource dataSource, PagerControllerFactory pagerDependencies) {
    this.fragmentHelper = fragmentHelper;
    this.adapterProvider = adapterProvider;
    this.dataSource = dataSource;
    this.mainView = (ViewGroup) LayoutInflater.from(activity).inflate(2131624893, null);
    this.secondaryView = (ViewGroup) LayoutInflater.from(activity).inflate(2131624893, null);
    this.pagerContainer = (ViewGroup) LayoutInflater.from(activity).inflate(2131624895, null);
    this.placeholderView = (ViewGroup) LayoutInflater.from(activity).inflate(2131624894, null);
    PagerControllerProvider controllerProvider = new PagerControllerProvider(pagerDependencies, this);
    // The presenter is created only when applyItems first needs it.
    this.presenterLazy = LazyKt.lazy(controllerProvider);
    this.items = Collections.emptyList();
    ViewGroup mainContainer = (ViewGroup) this.mainView.findViewById(2131427940);
    // The pager lives inside mainView's content container; the same container id in secondaryView
    // hosts the singleton fragment instead.
    mainContainer.addView(this.pagerContainer);
    ((ViewPager2) this.pagerContainer.findViewById(2131430084)).setOverScrollMode(2);
    ViewPager2 pager = (ViewPager2) this.pagerContainer.findViewById(2131430084);
    // Up to 10 pages on each side of the current one are kept laid out.
    pager.setOffscreenPageLimit(10);
  }

  private final List prepareItems(List itemList) {
    // Without an end container, or for an empty list, the items are returned unchanged.
    if (!itemList.isEmpty() && this.endContainer != null) {
      if (itemList.size() > 1) {
        // In two panes the fragment shows the first item, so the pager gets the rest: [A, B, C]
        // becomes a view of [B, C] backed by the original list.
        return itemList.subList(1, itemList.size());
      }
      // A lone item is copied and marked as standalone.
      VideoPageItem primaryData = (VideoPageItem) itemList.get(0);
      VideoPageItemBuilder builder = new VideoPageItemBuilder();
      builder.title = primaryData.title();
      builder.subtitle = primaryData.subtitle();
      builder.thumbnail = primaryData.thumbnail();
      builder.badge = primaryData.badge();
      builder.progress = primaryData.progress();
      // Each setBits flag records that a primitive field was set: 1 progress, 2 position, 4
      // standalone, 8 live, 16 autoplay. standalone is overwritten with true below and flag 4 is
      // set again.
      builder.setBits |= 1;
      builder.navigationEndpoint = primaryData.navigationEndpoint();
      builder.videoId = primaryData.videoId();
      builder.channelName = primaryData.channelName();
      builder.description = primaryData.description();
      builder.accessibilityText = primaryData.accessibilityText();
      builder.position = primaryData.position();
      builder.setBits |= 2;
      builder.standalone = primaryData.standalone();
      builder.setBits |= 4;
      builder.trackingParams = primaryData.trackingParams();
      builder.contextMenu = primaryData.contextMenu();
      builder.live = primaryData.live();
      builder.setBits |= 8;
      builder.autoplay = primaryData.autoplay();
      builder.setBits |= 16;
      builder.logo = primaryData.logo();
      builder.overlay = primaryData.overlay();
      builder.metadata = primaryData.metadata();
      builder.standalone = true;
      builder.setBits |= 4;
      // Example: [A] becomes a one-element list holding a copy of A with standalone true, so the
      // lone item still appears in the pager.
      itemList = Collections.singletonList(builder.build());
    }
    return itemList;
  }

  private final void applyItems(List itemList) {
    // Before the first bindPager there is no adapter, so only the presenter is updated.
    ChildPagerAdapter adapter = this.pagerAdapter;
    if (adapter != null) {
      adapter.items = itemList;
      adapter.notifyDataSetChanged();
    }

    PagerSelectionController presenter = (PagerSelectionController) this.presenterLazy.getValue();
    presenter.items = itemList;
    PagerTabBar indicatorView = presenter.tabBar;
    indicatorView.tabSource = new ItemsSupplier(presenter);
    // The tab bar is VISIBLE only for two or more items and GONE otherwise. Reselecting the
    // current position refreshes the strip with the new supplier.
    indicatorView.setVisibility(itemList.size() > 1 ? 0 : 8);
    indicatorView.tabStrip.setSelectedPosition(indicatorView.tabStrip.selectedPosition);
  }

  private final void bindPager(String visibleVideoId, boolean isSmoothTransition) {
    // An empty list leaves the current adapter and fragment untouched.
    if (!this.items.isEmpty()) {
      // Each bind takes a fresh adapter from the provider and installs it before applyItems fills
      // it.
      this.pagerAdapter = (ChildPagerAdapter) this.adapterProvider.get();
      ViewGroup pagerContainer = this.pagerContainer;
      ViewPager2 videoPager = (ViewPager2) pagerContainer.findViewById(2131430084);
      videoPager.setAdapter(this.pagerAdapter);

      List preparedList = this.prepareItems(this.items);
      this.applyItems(preparedList);
      PagerFragmentFactory fragmentHelper = this.fragmentHelper;
      ViewGroup defaultPlaceholder = (ViewGroup) this.secondaryView.findViewById(2131427940);
      // The fragment check uses the first item of the full list, not of the prepared one;
      // fragmentHelper.currentItem remembers which item the fragment shows.
      PageItem firstItem = (PageItem) this.items.get(0);
      PageItem currentItem = fragmentHelper.currentItem;
      // When the same first item is already bound, or no end container is attached, no fragment
      // work is done.
      if (this.endContainer != null && (currentItem == null || !currentItem.equals(firstItem))) {
        FragmentManager fragmentManager = fragmentHelper.fragmentManager;
        PagerChildFragment fragment = (PagerChildFragment) fragmentManager.findFragmentByTag("SINGLETON_FRAGMENT");
        fragmentHelper.currentItem = firstItem;
        if (fragment != null) {
          // A fragment found by its tag is updated in place rather than replaced.
          PagerFragmentFactory.updateFragment(fragment, firstItem);
        } else {
          // Adds the singleton fragment into the placeholder and commits it right away.
          Fragment newFragment = fragmentHelper.createFragment(0, firstItem);
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          // The container is found by its id in the activity (androidx keeps adding into a given
          // ViewGroup to itself), so the secondary view must be attached by then.
          transaction.add(defaultPlaceholder.getId(), newFragment, "SINGLETON_FRAGMENT");
          // commitNow adds the fragment synchronously, so it exists before the pre-draw page
          // selection below.
          transaction.commitNow();
        }
      }

      View pagerView = (ViewPager2) pagerContainer.findViewById(2131430084);
      PageSelectRunnable pageSelectRunnable = new PageSelectRunnable(this, preparedList, visibleVideoId, isSmoothTransition);
      // Page selection waits for the pager's next pre-draw, after it has laid out the new adapter.
      // The runnable gets the prepared list, the video id to select and whether to animate.
      OneShotPreDrawListener.add(pagerView, pageSelectRunnable);
    }
  }

  @Override
  public final void setAlpha(float alpha) {
    this.mainView.setAlpha(alpha);
    this.secondaryView.setAlpha(alpha);
  }

  @Override
  public final void attach(ViewGroup startContainer, ViewGroup endContainer, ViewGroup footerContainer) {
    List mainItems = this.prepareItems(this.items);
    // The visible video id is taken before the containers change, so the position is read against
    // the list as prepared for the old layout. Example: with an old end container, items [A, B, C]
    // and position 1, the prepared list is [B, C] and C's id is kept. An out-of-range position
    // keeps null.
    int position = ((ViewPager2) this.pagerContainer.findViewById(2131430084)).getCurrentItem();
    String visibleVideoId = null;
    VideoPageItem visibleItem = (VideoPageItem) (position >= 0 && position < mainItems.size() ? mainItems.get(position) : null);
    if (visibleItem != null) {
      visibleVideoId = visibleItem.videoId();
    }

    ViewGroup oldStartContainer = this.startContainer;
    if (oldStartContainer != null) {
      // removeAllViews detaches these views from their old parents so they can be added again. It
      // also drops any other children the old containers held.
      oldStartContainer.removeAllViews();
    }

    ViewGroup oldEndContainer = this.endContainer;
    if (oldEndContainer != null) {
      oldEndContainer.removeAllViews();
    }

    ViewGroup oldFooterContainer = this.footerContainer;
    if (oldFooterContainer != null) {
      oldFooterContainer.removeAllViews();
    }

    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.footerContainer = footerContainer;
    // Two panes put the secondary view (fragment host) in the start container and the main view
    // (pager) in the end container. One pane puts the main view in the start container.
    if (endContainer != null) {
      if (startContainer != null) {
        startContainer.addView(this.secondaryView);
      }

      ViewGroup currentEndContainer = this.endContainer;
      if (currentEndContainer != null) {
        currentEndContainer.addView(this.mainView);
      }
    } else {
      if (startContainer != null) {
        startContainer.addView(this.mainView);
      }

      ViewGroup currentEndContainer = this.endContainer;
      if (currentEndContainer != null) {
        currentEndContainer.addView(this.secondaryView);
      }
    }

    ViewGroup currentFooterContainer = this.footerContainer;
    if (currentFooterContainer != null) {
      // The placeholder goes into the footer container in either layout.
      currentFooterContainer.addView(this.placeholderView);
    }

    if (!this.items.isEmpty()) {
      // Rebinding after a layout change jumps to the saved video without animation.
      this.bindPager(visibleVideoId, false);
    }

  }

  @Override
  public final void setItems(List itemList) {
    this.items = itemList;
    // New items select the video of the current player request with a smooth transition. bindPager
    // does nothing for an empty list, but the flipper runnable is still queued and the footer
    // still shown.
    this.bindPager(this.dataSource.playerRequest.videoId, true);
    View videoPager = (ViewPager2) this.pagerContainer.findViewById(2131430084);
    ViewFlipperRunnable flipperRunnable = new ViewFlipperRunnable(this);
    // ViewFlipperRunnable runs once, at the pager's next pre-draw.
    OneShotPreDrawListener.add(videoPager, flipperRunnable);
    ViewGroup footerContainer = this.footerContainer;
    if (footerContainer != null) {
      footerContainer.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public final void showError(UnpluggedError error, Runnable runnable) {
    // Both views switch to flipper child 2 with the same error and a retry that runs the given
    // runnable, since either view may be on screen depending on the layout.
    ViewGroup mainView = this.mainView;
    ((ViewFlipper) mainView.findViewById(2131430130)).setDisplayedChild(2);
    ((ErrorView) ((ViewFlipper) mainView.findViewById(2131430130)).findViewById(2131428306)).setError(error);
    ((ErrorView) ((ViewFlipper) mainView.findViewById(2131430130)).findViewById(2131428306)).setOnRetryListener(new ActionClickListener3(runnable));
    ViewGroup secondaryView = this.secondaryView;
    ((ViewFlipper) secondaryView.findViewById(2131430130)).setDisplayedChild(2);
    ((ErrorView) ((ViewFlipper) secondaryView.findViewById(2131430130)).findViewById(2131428306)).setError(error);
    ((ErrorView) ((ViewFlipper) secondaryView.findViewById(2131430130)).findViewById(2131428306)).setOnRetryListener(new CallbackClickListener(runnable));
    ViewGroup footerContainer = this.footerContainer;
    if (footerContainer != null) {
      // The footer stays hidden until the next setItems makes it visible.
      footerContainer.setVisibility(View.GONE);
    }

  }

  @Override
  public final void clear() {
    ((ViewPager2) this.pagerContainer.findViewById(2131430084)).setAdapter(null);
    // The adapter is detached first, and applyItems then empties both the old adapter's list and
    // the presenter's. items is kept, so a later attach rebinds the previous list.
    this.applyItems(Collections.emptyList());
    ((ViewFlipper) this.mainView.findViewById(2131430130)).setDisplayedChild(0);
    ((ViewFlipper) this.secondaryView.findViewById(2131430130)).setDisplayedChild(0);
    // After both flippers return to child 0, the footer is hidden until the next setItems.
    ViewGroup footerContainer = this.footerContainer;
    if (footerContainer != null) {
      footerContainer.setVisibility(View.GONE);
    }

  }
}
