/*
 * The adapter of a panel list's sections: its items (the section controllers and other adapter
 * items, in order) and the sections whose elements the list shows (its layout, in which
 * ScrollToItemConsumer looks an element id up and SectionInserter finds an item's place), the view
 * of the list and the function that makes a section's items from element payloads. insertAt puts a
 * new section (a SectionController of the operation's content) at an index of the items and one of
 * the layout; insertItem at an index of the items, the layout place following that item's (the end
 * past the last item).
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class SectionAdapter {
    public final SectionedList sections = new SectionedList();
    private final List items = new ArrayList();
    private final View view;
    private final Function<List, List> itemTransformer;

    public SectionAdapter() {
        this(null, null);
    }

    public SectionAdapter(View view, Function<List, List> itemTransformer) {
        this.view = view;
        this.itemTransformer = itemTransformer;
    }

    public View getView() {
        return this.view;
    }

    /** The adapter's items as they are now. */
    public ImmutableArrayList getItems() {
        return ImmutableArrayList.h(this.items);
    }

    public SectionedList getLayout() {
        return this.sections;
    }

    /** The layout position of the last item the list shows, or -1 when none is known. */
    public int getLastVisiblePosition() {
        if (this.view instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.view).getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
        }
        return -1;
    }

    /** Adds an item (a section or another adapter item) at the end, its elements last in the layout. */
    public void addItem(AdapterItem item) {
        this.items.add(item);
        this.sections.add(item.getElements());
    }

    public void insertItem(InsertOperation operation, int index) {
        int layoutIndex = index < this.items.size()
                ? this.sections.indexOf(((AdapterItem) this.items.get(index)).getElements())
                : this.sections.entries.size();
        insertAt(operation, index, layoutIndex);
    }

    public void insertAt(InsertOperation operation, int itemIndex, int layoutIndex) {
        SectionContent content = operation.sectionContent;
        SectionController section = new SectionController(null, this.itemTransformer, this);
        section.items.addAll(this.itemTransformer.apply(
                (content == null ? SectionContent.DEFAULT_INSTANCE : content).contents));
        this.items.add(itemIndex, section);
        this.sections.insert(layoutIndex, section.items);
        notifyChanged();
    }

    /** Tells the list's adapter, if the view has one, that what it shows has changed. */
    public void notifyChanged() {
        if (this.view instanceof RecyclerView && ((RecyclerView) this.view).getAdapter() != null) {
            ((RecyclerView) this.view).getAdapter().notifyDataSetChanged();
        }
    }
}
