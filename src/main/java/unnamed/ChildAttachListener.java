package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final ListFragment fragment;

    public ChildAttachListener(ListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        int position;

        if(view == null) {
            position = -1;
        } else {
            // Layout params must be RecyclerView.LayoutParams, or the cast throws
            // ClassCastException. The holder's adapter position in its RecyclerView; an unbound
            // holder gets -1, which never matches the selected position.
            position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();
        }

        if(position != -1 && position == this.fragment.selectedPosition) {
            this.fragment.header.setSelection(view, false);
        } else {
            // Any other child is explicitly unselected, so only the selected position appears
            // selected.
            view.setSelected(false);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {}
}
