/*
 * A dialog fragment that shows one list: its view is a list over the subclass's adapter, and a
 * click on a row goes to the subclass's listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;

public abstract class ListDialogFragment extends DialogFragment {
    protected abstract ListAdapter createListAdapter();

    protected abstract AdapterView.OnItemClickListener getOnItemClickListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(createListAdapter());
        list.setOnItemClickListener(getOnItemClickListener());
        return list;
    }
}
