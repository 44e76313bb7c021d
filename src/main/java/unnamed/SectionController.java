/*
 * A section of a section adapter: its id (null for a section inserted without one), its items,
 * which are also its elements in the adapter's layout, and the function that makes items from
 * element payloads (itemTransformer). refresh tells the adapter's list that the section changed
 * and records whether the section was dirty; replaceItems puts new items in place of its items and
 * refreshes it.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public class SectionController implements NamedAdapterItem {
    public final String id;
    public final ElementList items = new ElementList();
    public final Function<List, List> itemTransformer;
    public boolean dirty;
    private final SectionAdapter adapter;

    public SectionController(String id, Function<List, List> itemTransformer, SectionAdapter adapter) {
        this.id = id;
        this.itemTransformer = itemTransformer;
        this.adapter = adapter;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public ElementList getElements() {
        return this.items;
    }

    public void refresh(boolean dirty) {
        this.dirty = dirty;
        this.adapter.notifyChanged();
    }

    public void replaceItems(List newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        refresh(true);
    }
}
