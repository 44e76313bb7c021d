/*
 * Callback that binds an item view to a position and later recycles it.
 */
package unnamed;

public abstract interface ItemCallback {
  public abstract void bindItem(Object itemView, int position);

  public abstract void recycleItem(Object itemView);
}
