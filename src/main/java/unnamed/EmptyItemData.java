/*
 * The item data of a collection slot that shows nothing, the collection adapter's EMPTY_INSTANCE.
 */
package unnamed;

public final class EmptyItemData implements ItemData {
    public static final EmptyItemData INSTANCE = new EmptyItemData();

    private EmptyItemData() {
    }
}
