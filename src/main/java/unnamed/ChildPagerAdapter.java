/*
 * Pager adapter over the public items list. The page count is the list's size, each page's stable
 * key is the item id's hashCode, and pages come from PagerFragmentFactory. A bind that carries
 * payloads finds the live PagerChildFragment by its tag and pushes the current item into it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;


import java.util.Collections;
import java.util.List;

public final class ChildPagerAdapter extends FragmentStateAdapter {
  public List items;
  private final FragmentManager fragmentManager;
  private final PagerFragmentFactory fragmentFactory;

  public ChildPagerAdapter(FragmentActivity fragmentActivity, FragmentManager fragmentManager, PagerFragmentFactory pagerFragmentFactory) {
    super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    fragmentActivity.getClass();
    pagerFragmentFactory.getClass();
    this.fragmentManager = fragmentManager;
    this.fragmentFactory = pagerFragmentFactory;
    this.items = Collections.emptyList();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final Fragment createFragment(int position) {
    PageItem selectedItem = null;
    if (position >= 0 && position < items.size()) {
      selectedItem = (PageItem) items.get(position);
    }
    PagerFragmentFactory pageFragmentFactory = fragmentFactory;
    // A position outside items leaves selectedItem null, so this check throws NullPointerException
    // instead of passing null to the factory.
    selectedItem.getClass();
    return pageFragmentFactory.createFragment(position, selectedItem);
  }

  @Override
  public final long getItemId(int position) {
    PageItem selectedItem = null;
    if (position >= 0 && position < items.size()) {
      selectedItem = (PageItem) items.get(position);
    }
    if (selectedItem != null) {
      String itemId = selectedItem.getId();
      if (itemId != null) {
        // The key is widened from int, so every real key lies in the int range and never equals
        // Long.MIN_VALUE; for example, id "abc" gives 96354.
        return itemId.hashCode();
      }
    }
    return Long.MIN_VALUE;
  }

  @Override
  public final void onBindViewHolder(FragmentViewHolder holder, int position, List payloads) {
    FragmentViewHolder pageViewHolder = holder;
    pageViewHolder.getClass();
    payloads.getClass();
    onBindViewHolder(pageViewHolder, position);
    PagerChildFragment selectedFragment = null;
    if (0 <= position && position < items.size()) {
      PageItem selectedItem = null;
      if (position >= 0 && position < items.size()) {
        selectedItem = (PageItem) items.get(position);
      }
      // id stays Long.MIN_VALUE for a missing item or id. Its 20-character text
      // "-9223372036854775808" plus "f" is why the tag builder holds 21. The lookup uses the
      // fragment manager given to the constructor.
      long id = Long.MIN_VALUE;
      if (selectedItem != null) {
        String itemId = selectedItem.getId();
        if (itemId != null) {
          id = itemId.hashCode();
        }
      }
      // Fragments are tagged with "f" followed by their item id.
      selectedFragment = (PagerChildFragment) fragmentManager.findFragmentByTag(new StringBuilder(21).append("f").append(id).toString());
    }
    PageItem selectedItem2 = null;
    if (0 <= position && position < items.size()) {
      selectedItem2 = (PageItem) items.get(position);
    }
    if (selectedFragment != null) {
      if (!payloads.isEmpty() && selectedItem2 != null) {
        PagerFragmentFactory.updateFragment(selectedFragment, selectedItem2);
      }
    }
  }

  @Override
  public final boolean containsItem(long itemId) {
    // True when some item's key equals itemId; items without an id are dropped first, so
    // containsItem(Long.MIN_VALUE) is always false.
    return items.stream().mapToLong(new ItemIdHasher()).filter(new ValidIdPredicate()).anyMatch(new EqualIdPredicate(itemId));
  }
}
