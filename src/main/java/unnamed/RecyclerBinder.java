package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

public final class RecyclerBinder extends BaseBinder {

    public RecyclerBinder(sl value) {
        super(R.id.offline_thumb, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        RecyclerView recyclerView = (RecyclerView) view;
        ArrayList dataset = recyclerView.q;
        sl value = (sl) obj;

        // value is handed over only while recyclerView.q is empty, so a repeat bind skips it.
        boolean datasetEmpty = dataset.size() <= 0;

        if (datasetEmpty) {
            recyclerView.ai(value);
        }
    }
}
