/*
 * The media items of a playback, as a DefaultMediaItemsHolder holds them. No file shows what an
 * item is: each is kept as it is given.
 */
package unnamed;

import java.util.List;

public final class MediaItems {
    public final List<?> list;

    public MediaItems(List<?> list) {
        this.list = list;
    }

    /** Whether there is at least one item. */
    public boolean hasItems() {
        return !list.isEmpty();
    }
}
