/*
 * The tab bar of a ViewPager2 (found in the pager's host by id pager_tab_bar): a horizontally
 * scrolling TabStrip with one tab view per page of the pager it is attached to, inflated from
 * tabLayoutRes when customTabView is set, else a plain TextView at least tabDimenRes wide. A click on
 * a tab (tabClickListener) tells the selection listener and moves the pager to that tab's page;
 * page changes move the strip's indicator and reach the page change callbacks added here. tabSource
 * gives the tabs' commands (PagerSelectionController reads it).
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class PagerTabBar extends HorizontalScrollView {
  public final TabStrip tabStrip;
  public final View.OnClickListener tabClickListener = this::onTabClick;
  public ViewPager2 viewPager;
  public TabSource tabSource;
  public TabSelectionListener selectionListener;
  public boolean customTabView;
  public int tabDimenRes;
  public int tabLayoutRes;
  public int tabTitleViewId;

  public PagerTabBar(Context context) {
    this(context, null);
  }

  public PagerTabBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    tabStrip = new TabStrip(context);
    addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /** Follows pager: its pages give the tabs (again when its adapter's data change), its selection the indicator. */
  public final void attachViewPager(ViewPager2 pager) {
    this.viewPager = pager;
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        tabStrip.setSelectedPosition(position);
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
          smoothScrollTo(tab.getLeft(), 0);
        }
      }
    });
    RecyclerView.Adapter adapter = pager.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          populateTabs();
        }
      });
    }
    populateTabs();
  }

  public final void addPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
    viewPager.registerOnPageChangeCallback(callback);
  }

  /** One tab view per page of the attached pager's adapter (none without one). */
  public final void populateTabs() {
    tabStrip.removeAllViews();
    RecyclerView.Adapter adapter = viewPager == null ? null : viewPager.getAdapter();
    int count = adapter == null ? 0 : adapter.getItemCount();
    for (int i = 0; i < count; i++) {
      View tab;
      if (customTabView && tabLayoutRes != 0) {
        tab = LayoutInflater.from(getContext()).inflate(tabLayoutRes, tabStrip, false);
      } else {
        tab = new TextView(getContext());
        if (tabDimenRes != 0) {
          tab.setMinimumWidth(getResources().getDimensionPixelSize(tabDimenRes));
        }
      }
      tab.setOnClickListener(tabClickListener);
      tabStrip.addView(tab);
    }
    tabStrip.setSelectedPosition(viewPager == null ? 0 : viewPager.getCurrentItem());
  }

  private void onTabClick(View tab) {
    int position = tabStrip.indexOfChild(tab);
    if (position < 0) {
      return;
    }
    if (selectionListener != null) {
      selectionListener.onTabSelected(position);
    }
    viewPager.setCurrentItem(position);
  }
}
