/*
 * The load-more state of a list, which LoadMoreScrollListener reads and updates as the list
 * scrolls: the listener asked for more items, the fraction of the items past which it is asked,
 * and the last visible position it was asked at (-1 before the first request). The listener names
 * it ListController, the tree's interface of an expandable list.
 */
package unnamed;

public final class LoadMoreController {
    public LoadMoreListener loadMoreListener;
    public float threshold;
    public int lastLoadedPosition = -1;
}
