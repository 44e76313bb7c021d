/*
 * Turns a selection event into UI changes on its ListFragment: in two-pane mode it first sets the
 * header title from the selected item, then, unless a resource flag blocks it in single-pane mode,
 * swaps the item in as a child fragment. The swap is skipped when the item is already the first
 * added child.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectedItemHandler implements EventListener2 {
    public final ListFragment fragment;

    public SelectedItemHandler(ListFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object _param1) {
        var parent = this.fragment;

        // A null event is ignored; any other value must be a SelectionEvent or the cast throws.
        if(_param1 == null)
            return;

        var item = ((SelectionEvent)_param1).getItem();

        if(parent.isTwoPane) {
            if(item instanceof MediaInfoItem) {
                var info = ((MediaInfoItem)item).getMediaInfo();

                parent.header.setTitle(info.getTitle());
            } else if(item instanceof NamedItem) {
                var name = ((NamedItem) item).name;

                // A null or empty name falls back to a string resource.
                if(name == null || name.isEmpty())
                    name = parent.getString(2132017839);

                parent.header.setTitle(name);
            } else {
                // Items of neither kind clear the title.
                parent.header.setTitle((String)null);
            }
        }

        // In single-pane mode the swap happens only when this resource boolean is false.
        if(parent.isTwoPane || !parent.requireContext().getResources().getBoolean(2131034138)) {
            var _fm = parent.getChildFragmentManager();
            var _added = _fm.getFragments();
            List<?> _fragments;

            // Snapshot of the child fragments currently added
            if(_added.isEmpty()) {
                _fragments = Collections.EMPTY_LIST;
            } else {
                synchronized(_added) {
                    _fragments = new ArrayList<>(_added);
                }
            }

            if(!_fragments.isEmpty()) {
                var _addedAgain = _fm.getFragments();
                List<?> _current;

                if(_addedAgain.isEmpty()) {
                    _current = Collections.EMPTY_LIST;
                } else {
                    synchronized(_addedAgain) {
                        _current = new ArrayList<>(_addedAgain);
                    }
                }

                // Nothing to do when the item is already the first child
                if(item.equals(_current.get(0)))
                    return;
            }

            var _transaction = _fm.beginTransaction();
            var _containerId = parent.isTwoPane ? R.id.container : R.id.content;

            // The item must be a Fragment or the cast throws; replace removes whatever the chosen
            // container held.
            _transaction.replace(_containerId, (Fragment) item, null);
            // Lets the swap go ahead even after state was saved, at the cost of it being lost on
            // restore.
            _transaction.commitAllowingStateLoss();
        }
    }
}
