/*
 * The headers of a list's adapter, in position order (entries): rebuild reads them anew, from an
 * adapter that is a StickyHeaderSource (any other adapter has none), and then tells its callback.
 * The helper keeps its cursors here: the entry of the current header (currentIndex) and the top
 * visible position it was found for (firstVisiblePosition), -1 before the first pass. getFlags is
 * the union of the entries' flags, kept from the last rebuild.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class StickyHeaderIndex {
    private final RecyclerView.Adapter adapter;
    public final List<StickyHeaderEntry> entries = new ArrayList<>();
    public int currentIndex = -1;
    public int firstVisiblePosition = -1;
    public StickyHeaderIndexCallback callback;
    private int flags;

    public StickyHeaderIndex(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void rebuild() {
        this.entries.clear();
        this.flags = 0;
        if (this.adapter instanceof StickyHeaderSource) {
            StickyHeaderSource source = (StickyHeaderSource) this.adapter;
            for (int position = 0; position < this.adapter.getItemCount(); position++) {
                int headerFlags = source.getStickyHeaderFlags(position);
                if (headerFlags != 0) {
                    this.entries.add(new StickyHeaderEntry(headerFlags, position, this.adapter.getItemId(position)));
                    this.flags |= headerFlags;
                }
            }
        }
        if (this.callback != null) {
            this.callback.onRebuilt();
        }
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean hasNextHeader() {
        return this.currentIndex + 1 < this.entries.size();
    }

    public int getNextHeaderPosition() {
        return this.entries.get(this.currentIndex + 1).position;
    }
}
