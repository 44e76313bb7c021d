/*
 * The drag-drop callback RecyclerViewSectionListController hands to its ItemTouchHelper: items
 * are dragged up and down, and also sideways when the layout is a grid or flow (grid); nothing is
 * swiped. A drop over another item asks the handler to move the dragged item's adapter position
 * to the target's.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final ItemMoveHandler handler;
    private final boolean grid;

    public ItemTouchCallback(ItemMoveHandler handler, boolean grid) {
        this.handler = handler;
        this.grid = grid;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (grid) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return handler.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
