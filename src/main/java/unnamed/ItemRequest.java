/*
 * A request to add an item to a list controller, built from the item (builder(item).build()).
 */
package unnamed;

public abstract class ItemRequest {
    public static Builder builder(PanelItem item) {
        return new Builder(item);
    }

    public static final class Builder {
        private final PanelItem item;

        Builder(PanelItem item) {
            this.item = item;
        }

        public ItemRequest build() {
            return new BasicItemRequest(this.item);
        }
    }
}
