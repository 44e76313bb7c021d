/*
 * Immutable wrapper around one player item, set once in the constructor.
 */
package unnamed;

public final class ItemHolder {
    public final PlayerItem item;

    public ItemHolder(PlayerItem item) {
        this.item = item;
    }
}
