/*
 * Applies a drag-to-reorder move between two adapter positions (RecyclerViewSectionListController
 * is one); true when the move was applied.
 */
package unnamed;

public interface ItemMoveHandler {
    boolean onItemMove(int startPosition, int endPosition);
}
