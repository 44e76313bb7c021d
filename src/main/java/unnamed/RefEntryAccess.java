/*
 * The nested table of a RefAccess: an int vector at slot 4, its element count and each element's
 * mode, as RefBlock reads them.
 */
package unnamed;

public interface RefEntryAccess {
    int getSlot4Value();

    int getSlot4Item(int index);
}
