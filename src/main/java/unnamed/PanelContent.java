/*
 * What an engagement panel shows (its list content, loading content and section views are kinds of
 * it): the list view and panel view that PanelLayoutUtils places into the panel's layout, the list's
 * RecyclerView when it has one (the panel scrolls it), and the item list it binds.
 */
package unnamed;

import android.view.View;

public interface PanelContent {
  View getListView();

  View getPanelView();

  /** The content's RecyclerView (android.support.v7.widget), absent when it has none. */
  com.google.common.base.Optional recyclerView();

  void setItems(ItemList items);
}
