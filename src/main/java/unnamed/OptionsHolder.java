/*
 * RecyclerView view holder that keeps its ElementHostView as host and gives every holder its own
 * new DisposableGroup at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class OptionsHolder extends RecyclerView.ViewHolder {

    public static final int FLAG_NONE;

    public final ElementHostView host;

    public final DisposableGroup disposables;

    public OptionsHolder(ElementHostView view) {
        super(view);
        DisposableGroup disposableSet = new DisposableGroup(0);
        this.disposables = disposableSet;
        this.host = view;
    }

    static {
        FLAG_NONE = 0;
    }
}
