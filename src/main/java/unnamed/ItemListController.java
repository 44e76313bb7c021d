/*
 * A list controller that takes items from the panel (addItem): each item it took is registered
 * under its key, with an entry of its display mode (kind) and the request (detail). destroy
 * forgets the items and the listeners; getPanelTarget is the panel the controller serves.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ItemListController extends ScrollableListController {
    public final ConcurrentHashMap registeredItems = new ConcurrentHashMap();

    public void addItem(ItemRequest request) {
        PanelItem item = ((BasicItemRequest) request).item;
        ItemEntry entry = new ItemEntry();
        entry.kind = item.getDisplayMode();
        entry.detail = request;
        this.registeredItems.put(item, entry);
        notifyChanged();
    }

    public void destroy() {
        this.registeredItems.clear();
        this.itemSource.listeners.items.clear();
    }

    public abstract PanelTarget getPanelTarget();
}
