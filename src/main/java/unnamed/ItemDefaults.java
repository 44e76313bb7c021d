/*
 * Shared ItemMessage2 default, allocated on ItemMessageTable.table through ItemBaseMessage.
 */
package unnamed;

public final class ItemDefaults {
    public static final ItemMessage2 defaultInstance = new ItemMessage2();
}
