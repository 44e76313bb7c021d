package unnamed;

/**
 * Callbacks for requesting more items, resetting, and setting expansion.
 */
public abstract interface LoadMoreListener {
    public void onLoadMoreRequested();
    public void onReset();
    public void setExpanded(boolean bl);
}
