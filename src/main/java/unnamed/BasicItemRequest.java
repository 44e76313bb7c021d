/*
 * The request ItemRequest's builder builds: the item, which is also its key.
 */
package unnamed;

public final class BasicItemRequest extends ItemRequest {
    public final PanelItem item;

    public BasicItemRequest(PanelItem item) {
        this.item = item;
    }
}
