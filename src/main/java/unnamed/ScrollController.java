/*
 * The scroll side of a mounted collection: the holder of its list view and the scroll listener the
 * list reports its scrolls to (none when the collection needs none).
 */
package unnamed;

public class ScrollController {
    public RecyclerHolder holder;
    public ScrollInteraction scrollListener;
}
