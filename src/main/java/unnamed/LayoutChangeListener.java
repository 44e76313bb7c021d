/*
 * On every layout change of the RecyclerView, reattaches the recycler and then calls o() on the
 * component tree of each visible position, from firstVisible through lastVisible inclusive.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.litho.ComponentTree;

import java.util.List;

/**
 * Refreshes the visible component trees after the list is laid out.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final ElementsRecycler host;

  public LayoutChangeListener(ElementsRecycler host) {
    this.host = host;
  }

  @Override
  public final void onLayoutChange(View view,
                             int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom) {

    ElementsRecycler recycler = this.host;
    RecyclerView recyclerView = (RecyclerView) view;
    recycler.attachTo(recyclerView);
    ListState state = recycler.state;

    int first = state.firstVisible;
    int last = state.lastVisible;

    // Runs only when the state is enabled, a tree exists and both visible bounds are set (not -1).
    // For example, first 2 and last 4 visit 2, 3 and 4, stopping early if the list is shorter.
    if (state.enabled && state.tree != null && first != -1 && last != -1) {
      for (; first < last + 1; first++) {
        List components = state.components;
        if (first >= components.size()) {
          return;
        }

        // Positions whose holder has no component tree are skipped.
        ComponentTree tree = ((TreeHolder) components.get(first)).getComponentTree();
        if (tree != null) {
          tree.o();
        }
      }
    }
  }
}
