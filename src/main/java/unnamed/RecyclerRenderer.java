/*
 * Shows a component section in a RecyclerView (RecyclerRendererFactory): attach gives the view a
 * vertical linear layout manager when it has none and an adapter with one item a section item.
 * Each item, a serialized element, is converted and mounted in its own host view the way
 * ComponentHosts.createComponentHost does, with the factory's elements factory, interaction
 * logger and logger factory, and shown with the section's layout params; what the component
 * subscribes to is disposed when the item is bound again or recycled.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RecyclerRenderer {
    public final RecyclerRendererFactory factory;
    public final ComponentListSection section;

    public RecyclerRenderer(RecyclerRendererFactory factory, ComponentListSection section) {
        this.factory = factory;
        this.section = section;
    }

    public void attach(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(new ItemAdapter());
    }

    private static final class ItemHolder extends RecyclerView.ViewHolder {
        DisposableGroup subscriptions;

        ItemHolder(FrameLayout itemView) {
            super(itemView);
        }

        void release() {
            ((FrameLayout) itemView).removeAllViews();
            if (subscriptions != null) {
                subscriptions.dispose();
                subscriptions = null;
            }
        }
    }

    private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Override
        public int getItemCount() {
            return section.items.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(section.layoutParams));
            return new ItemHolder(frame);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.release();
            holder.subscriptions = new DisposableGroup(0);
            ElementHostView host = ComponentHosts.createComponentHost(holder.itemView.getContext(),
                    factory.elementsFactory, (ProtoBytes) section.items.get(position),
                    factory.interactionLogger, null, null, holder.subscriptions, factory.loggerFactory);
            ((FrameLayout) holder.itemView).addView(host, new FrameLayout.LayoutParams(section.layoutParams));
        }

        @Override
        public void onViewRecycled(ItemHolder holder) {
            holder.release();
        }
    }
}
