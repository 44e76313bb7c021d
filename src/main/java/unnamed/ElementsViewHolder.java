/*
 * The view holder of an elements collection row: the ElementsView the row's node tree is shown in.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ElementsViewHolder extends RecyclerView.ViewHolder {
    public final ElementsView view;

    public ElementsViewHolder(ElementsView view) {
        super(view);
        this.view = view;
    }
}
