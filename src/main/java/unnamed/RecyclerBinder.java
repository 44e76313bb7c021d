package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecyclerBinder extends BaseBinder {

    public RecyclerBinder(RecyclerView.ItemDecoration value) {
        super(R.id.offline_thumb, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        RecyclerView recyclerView = (RecyclerView) view;
        int decorationCount = recyclerView.getItemDecorationCount();
        RecyclerView.ItemDecoration value = (RecyclerView.ItemDecoration) obj;

        // value is added only while the view has no item decoration, so a repeat bind skips it.
        boolean datasetEmpty = decorationCount <= 0;

        if (datasetEmpty) {
            recyclerView.addItemDecoration(value);
        }
    }
}
