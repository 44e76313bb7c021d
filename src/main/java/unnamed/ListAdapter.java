/*
 * The list adapter DeferredListInserter fills: its header rows come first, then the items; a
 * range of placeholder rows can stand in for items that are still to come.
 */
package unnamed;

import java.util.List;

public interface ListAdapter {
    /** The position of the last header row, -1 when there is none. */
    int getLastHeaderPosition();

    /** Inserts placeholder rows at the positions from start to end, both included. */
    void insertPlaceholderRange(int start, int end);

    void setPlaceholdersShown(boolean shown);

    void replaceItems(List items);

    void insertItemsAt(int position, List items);
}
