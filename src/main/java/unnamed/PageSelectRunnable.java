/*
 * Moves the controller's ViewPager2 to a page chosen from a list of PageItems: the first item
 * whose id equals the target id, else the first default item, else page 0. The change uses smooth
 * scrolling or not, as set at construction.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PageSelectRunnable implements Runnable {
  final ViewPagerController controller;
  final List pageItems;
  final String targetId;
  final boolean smoothScroll;

  public PageSelectRunnable(ViewPagerController viewPagerController, List list, String str, boolean z) {
    this.controller = viewPagerController;
    this.pageItems = list;
    this.targetId = str;
    this.smoothScroll = z;
  }

  @Override
  public final void run() {
    View pagerView = controller.pagerContainer.findViewById(2131430084);
    pagerView.getClass();
    ViewPager2 viewPager = (ViewPager2) pagerView;

    List displayedPageItems = this.pageItems;
    displayedPageItems.getClass();

    int size = displayedPageItems.size();
    // Ids are collected in list order, so each id's position equals its page index.
    Collection itemIds = new ArrayList(size);
    Iterator itemIdIterator = displayedPageItems.iterator();
    while (itemIdIterator.hasNext()) {
      itemIds.add(((PageItem) itemIdIterator.next()).getId());
    }

    // Select the page with the requested id, else the first default page, else the first page.
    Iterator indexIterator = CollectionsKt.withIndex(itemIds).iterator();
    IndexedValue matchingPair = null;
    while (indexIterator.hasNext()) {
      IndexedValue pair = (IndexedValue) indexIterator.next();
      Object id = pair.getValue();
      String targetId = this.targetId;
      // The equality check is null-safe, so a null targetId picks the first item whose id is null.
      // Example: ids [a, b, c] with target b select index 1.
      if (id == null ? targetId == null : id.equals(targetId)) {
        matchingPair = pair;
        break;
      }
    }

    int selectedPageIndex = 0;
    // No id matched, so the items themselves are scanned for the first one marked isDefault; an
    // empty list or no default item leaves index 0.
    if (matchingPair == null) {
      displayedPageItems.getClass();

      Iterator pageIndexIterator = CollectionsKt.withIndex(displayedPageItems).iterator();
      IndexedValue firstDefaultPair = null;
      while (pageIndexIterator.hasNext()) {
        IndexedValue pair = (IndexedValue) pageIndexIterator.next();
        if (((PageItem) pair.getValue()).isDefault()) {
          firstDefaultPair = pair;
          break;
        }
      }
      if (firstDefaultPair != null) {
        selectedPageIndex = firstDefaultPair.getIndex();
      }
    } else {
      selectedPageIndex = matchingPair.getIndex();
    }

    boolean smoothScroll = this.smoothScroll;
    // Checked before b, so no page change starts during a fake drag.
    if (viewPager.isFakeDragging()) {
      throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
    }
    viewPager.setCurrentItem(selectedPageIndex, smoothScroll);
  }
}
