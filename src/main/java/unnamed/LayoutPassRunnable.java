package unnamed;

import android.support.v7.widget.RecyclerView;

public final class LayoutPassRunnable implements Runnable {
  public final CollectionNodeView owner;
  public final RecyclerView recyclerView;

  public LayoutPassRunnable(CollectionNodeView owner, RecyclerView recyclerView) {
    this.owner = owner;
    this.recyclerView = recyclerView;
  }

  /**
   * Deferred range update: it runs only if the owner still has a tracker and the RecyclerView is
   * attached to a window.
   */
  @Override
  public final void run() {
    VisibleRangeTracker layoutChangeListener = this.owner.rangeTracker;
    if (layoutChangeListener != null && this.recyclerView.isAttachedToWindow()) {
      layoutChangeListener.invalidate();
      layoutChangeListener.update(this.recyclerView);
    }
  }
}
