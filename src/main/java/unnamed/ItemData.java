/*
 * The element one item of an elements collection shows, as the collection's content source gives
 * it; the item's node tree is laid out from it. TYPE is read before the collection's empty item is
 * made; it is always 0.
 */
package unnamed;

public interface ItemData {
    int TYPE = 0;
}
