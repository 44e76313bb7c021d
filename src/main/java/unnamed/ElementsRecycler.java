/*
 * Litho's recycler state for an elements list: the RecyclerView it is attached to and the state of
 * its list (visible range and item holders). attachTo keeps the view it is laid out in
 * (LayoutChangeListener reattaches it on each layout). defaultId is the id a recycler has before it
 * is given one, View.NO_ID; ElementsSurfaceFactory reads it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ElementsRecycler {
  public static int defaultId = View.NO_ID;

  public final ListState state = new ListState();
  public RecyclerView recyclerView;

  public final void attachTo(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
