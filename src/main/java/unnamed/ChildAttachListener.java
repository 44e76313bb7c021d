package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ChildAttachListener implements RecyclerChildListener {
    final ListFragment fragment;

    public ChildAttachListener(ListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChildAttached(View view) {
        ItemHolder holder;

        if(view == null) {
            holder = null;
        } else {
            // Layout params must be ItemLayoutParams, or the cast throws ClassCastException.
            holder = ((ItemLayoutParams)view.getLayoutParams()).holder;
        }

        RecyclerView owner;
        int position;

        if(holder != null && (owner = holder.ownerRecyclerView) != null) {
            position = owner.b(holder);
        } else {
            // An unbound holder gets -1, which never matches the selected position.
            position = -1;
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
    public final void onChildDetached(View view) {}
}
