/*
 * Sizes the items of a linear list: computeSize gives the size to use for an item from the size
 * proposed for it and the sizing state. A sizer keeps the layout manager of the list it sizes.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

abstract class BaseSizer {
  protected final LinearLayoutManager baseLayoutManager;

  BaseSizer(LinearLayoutManager baseLayoutManager) {
    this.baseLayoutManager = baseLayoutManager;
  }

  public abstract int computeSize(int size, SizingState state);
}
