/*
 * Diffs a collection's old content source against its new one: two items are the same when the
 * sources hold the same element at those places, and the same element has the same content.
 */
package unnamed;

import android.support.v7.util.DiffUtil;

public final class DiffCallback extends DiffUtil.Callback {
    private final ContentSource oldSource;
    private final ContentSource newSource;

    public DiffCallback(ContentSource oldSource, ContentSource newSource) {
        this.oldSource = oldSource;
        this.newSource = newSource;
    }

    @Override
    public final int getOldListSize() {
        return oldSource.count();
    }

    @Override
    public final int getNewListSize() {
        return newSource.count();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldSource.get(oldPosition).equals(newSource.get(newPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return true;
    }
}
