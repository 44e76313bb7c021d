/*
 * A pixel offset a panel's list is to scroll with (its pending scroll state's), past the item it
 * scrolls to.
 */
package unnamed;

public final class ScrollOffset {
    public final int pixels;

    public ScrollOffset(int pixels) {
        this.pixels = pixels;
    }
}
