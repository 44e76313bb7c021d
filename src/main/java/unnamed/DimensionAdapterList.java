/*
 * Layout params changes applied together, in their order.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

public final class DimensionAdapterList implements DimensionAdapter {
    public final List adapters;

    public DimensionAdapterList(List adapters) {
        this.adapters = adapters;
    }

    @Override
    public final void apply(ViewGroup.LayoutParams params) {
        for (Object adapter : this.adapters) {
            ((DimensionAdapter) adapter).apply(params);
        }
    }
}
