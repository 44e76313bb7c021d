/*
 * A pass over one item: item is the item, and done turns true once the pass has taken it
 * (BadgeRowBinder.subscribeAll sets it before its work, so the body runs once).
 */
package unnamed;

public final class SingleItemIterator {
    public final Object item;
    public boolean done;

    public SingleItemIterator(Object item) {
        this.item = item;
    }
}
