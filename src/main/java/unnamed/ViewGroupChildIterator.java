/*
 * Walks the children of a view group in index order, reading the child count at each step (a
 * child removed behind the iterator shortens the walk); remove() takes out the child last given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewGroupChildIterator implements Iterator<View> {
  private final ViewGroup group;
  private int index;

  public ViewGroupChildIterator(ViewGroup group) {
    this.group = group;
  }

  @Override
  public final boolean hasNext() {
    return index < group.getChildCount();
  }

  @Override
  public final View next() {
    View child = group.getChildAt(index);
    if (child == null) {
      throw new NoSuchElementException();
    }
    index++;
    return child;
  }

  @Override
  public final void remove() {
    if (index == 0) {
      throw new IllegalStateException();
    }
    group.removeViewAt(--index);
  }
}
