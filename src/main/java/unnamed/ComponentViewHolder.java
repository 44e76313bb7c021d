/*
 * The view holder of a LithoRecyclerAdapter item: the host view its component is mounted in, and
 * the subscriptions that component makes, cleared when the item is recycled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ComponentViewHolder extends RecyclerView.ViewHolder {
    public static final int FLAG_NONE = 0;
    public final ComponentHostView host;
    public final DisposableGroup disposables = new DisposableGroup(0);

    public ComponentViewHolder(ComponentHostView host) {
        super(host);
        this.host = host;
    }
}
