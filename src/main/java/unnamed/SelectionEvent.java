/*
 * The selection of an item in a list fragment (SelectedItemHandler shows it): the item, the child
 * fragment that shows it.
 */
package unnamed;

public final class SelectionEvent {
    private final Object item;

    public SelectionEvent(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return this.item;
    }
}
