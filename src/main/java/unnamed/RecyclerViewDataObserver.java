package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.widget.QuantizingRecyclerView;

/**
 * Calls recyclerView.ao() for every change type it overrides, ignoring positions and counts. The
 * observer is the support RecyclerView's AdapterDataObserver (a, d, e are onChanged,
 * onItemRangeInserted, onItemRangeRemoved).
 */
public final class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {
    final QuantizingRecyclerView recyclerView;

    public RecyclerViewDataObserver(QuantizingRecyclerView quantizingRecyclerView) {
        this.recyclerView = quantizingRecyclerView;
    }

    @Override
    public final void onChanged() {
        this.recyclerView.ao();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.recyclerView.ao();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.recyclerView.ao();
    }
}
