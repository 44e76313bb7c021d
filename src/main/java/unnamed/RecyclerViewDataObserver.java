package unnamed;

import com.google.android.apps.youtube.unplugged.widget.QuantizingRecyclerView;

/**
 * Calls recyclerView.ao() for every change type it overrides, ignoring positions and counts.
 */
public final class RecyclerViewDataObserver extends se {
    final QuantizingRecyclerView recyclerView;

    public RecyclerViewDataObserver(QuantizingRecyclerView quantizingRecyclerView) {
        this.recyclerView = quantizingRecyclerView;
    }

    @Override
    public final void a() {
        this.recyclerView.ao();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        this.recyclerView.ao();
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        this.recyclerView.ao();
    }
}
