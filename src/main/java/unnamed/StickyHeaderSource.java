/*
 * An adapter whose items can be sticky headers: the header flags of the item at a position (0 for
 * an item that is no header). The bits are those StickyHeaderHelper reads: 1 the header is pushed
 * up by the next, 2 a floating copy is shown, 4 its fade is posted, 8 touches go to it, 0x10 the
 * next header fades in, 0x40 the fade follows the end of the list.
 */
package unnamed;

public interface StickyHeaderSource {
    int getStickyHeaderFlags(int position);
}
