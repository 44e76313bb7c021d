/*
 * Wraps the item from itemProvider in a new ItemHolder on each call.
 */
package unnamed;

// Component factory for creating item holders
public final class ItemHolderFactory implements Factory {
    private final ComponentProvider itemProvider;

    public ItemHolderFactory(ComponentProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object get() {
        PlayerItem item = (PlayerItem) itemProvider.get();
        // A null item throws NullPointerException, so every holder returned has a non-null item.
        if (item == null) {
            throw new NullPointerException();
        }
        return new ItemHolder(item);
    }
}
