/*
 * Moves the panel's bottom spacing onto a RecyclerView. The list's bottom padding is replaced
 * while left, top and right are kept, and the sticky header container is cleared to zero padding
 * so the space is not applied twice.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class RecyclerPaddingConsumer implements Consumer {
    public final PanelController panel;
    public final int paddingBottom;

    public RecyclerPaddingConsumer(PanelController panel, int paddingBottom) {
        this.panel = panel;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final void accept(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), this.paddingBottom);
        // With clipping off, items can scroll into and draw over the bottom padding instead of
        // being cut at its edge.
        recyclerView.setClipToPadding(false);
        if (this.panel.stickyHeaderContainer != null) {
            this.panel.stickyHeaderContainer.setPadding(0, 0, 0, 0);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
