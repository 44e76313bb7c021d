/*
 * Takes each ad break slot entry of a watch-next response before its slots are prepared
 * (WatchNextFutureCallback). No file shows anything done with an entry at that point, so it
 * keeps and changes nothing.
 */
package unnamed;

import java.util.function.Consumer;

public final class AdSlotEntryConsumer implements Consumer {
    @Override
    public void accept(Object entry) {
    }
}
