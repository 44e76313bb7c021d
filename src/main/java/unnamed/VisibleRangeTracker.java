/*
 * Keeps a collection's items bound while they are on screen: on each scroll, layout change or
 * update it reads the visible positions (LayoutInfo) and tells its listener (the collection's
 * adapter) to bind the positions that came into view and unbind those that left it. invalidate
 * forgets the range, so the next update binds all that is visible again; reset unbinds the range;
 * hasPending is set once a range was bound, which may leave items the listener keeps until
 * clearPending. detach removes the listeners it added to a RecyclerView and its adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class VisibleRangeTracker extends RecyclerView.OnScrollListener {
    public final VisibleRangeListener listener;
    private final LayoutInfo layoutInfo;
    public RecyclerView recyclerView;
    public View.OnLayoutChangeListener layoutChangeListener;
    public RecyclerView.AdapterDataObserver dataObserver;
    public RecyclerView.Adapter adapter;
    public boolean hasPending;
    /** The range bound last, or -1 when none is. */
    private int first = RecyclerView.NO_POSITION;
    private int last = RecyclerView.NO_POSITION;

    public VisibleRangeTracker(VisibleRangeListener listener, LayoutInfo layoutInfo) {
        this.listener = listener;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        update(recyclerView);
    }

    public final void invalidate() {
        this.first = RecyclerView.NO_POSITION;
        this.last = RecyclerView.NO_POSITION;
    }

    public final void reset() {
        if (this.first != RecyclerView.NO_POSITION) {
            this.listener.unbindRange(this.first, this.last);
        }
        invalidate();
    }

    public final void detach() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            view.removeOnScrollListener(this);
            if (this.layoutChangeListener != null) {
                view.removeOnLayoutChangeListener(this.layoutChangeListener);
            }
        }
        if (this.adapter != null && this.dataObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        this.recyclerView = null;
        this.adapter = null;
    }

    /**
     * Binds what came into view and unbinds what left it. Example: with 0..4 bound, a scroll that
     * shows 3..8 unbinds 0..2 and binds 5..8.
     */
    public final void update(RecyclerView recyclerView) {
        int newFirst = this.layoutInfo.firstVisible();
        int newLast = this.layoutInfo.lastVisible();
        if (newFirst == RecyclerView.NO_POSITION) {
            return;
        }
        int oldFirst = this.first;
        int oldLast = this.last;
        if (oldFirst == RecyclerView.NO_POSITION || newFirst > oldLast || newLast < oldFirst) {
            if (oldFirst != RecyclerView.NO_POSITION) {
                this.listener.unbindRange(oldFirst, oldLast);
            }
            this.listener.bindRange(newFirst, newLast);
        } else {
            if (oldFirst < newFirst) {
                this.listener.unbindRange(oldFirst, newFirst - 1);
            }
            if (oldLast > newLast) {
                this.listener.unbindRange(newLast + 1, oldLast);
            }
            if (newFirst < oldFirst) {
                this.listener.bindRange(newFirst, oldFirst - 1);
            }
            if (newLast > oldLast) {
                this.listener.bindRange(oldLast + 1, newLast);
            }
        }
        this.hasPending = true;
        this.first = newFirst;
        this.last = newLast;
    }
}
