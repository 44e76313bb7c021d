/*
 * The scroll listener of a collection's list (made in its initial state for sticky headers, an
 * event source with a viewport, or position tracking with an anchor): a scroll moves the sticky
 * headers' scroll state, when the collection has one, along its main axis.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.concurrent.atomic.AtomicReference;

public final class ScrollInteraction extends RecyclerView.OnScrollListener {
    public final EventSource eventSource;
    public final ViewportConfig viewport;
    public final boolean trackingEnabled;
    public final ScrollAnchor scrollAnchor;
    public final ConversionContext host;
    public final boolean horizontal;
    public final boolean stickyHeaders;
    private final AtomicReference scrollStateRef;

    public ScrollInteraction(EventSource eventSource, ViewportConfig viewport, boolean trackingEnabled, ScrollAnchor scrollAnchor,
            ConversionContext host, boolean horizontal, boolean stickyHeaders, AtomicReference scrollStateRef) {
        this.eventSource = eventSource;
        this.viewport = viewport;
        this.trackingEnabled = trackingEnabled;
        this.scrollAnchor = scrollAnchor;
        this.host = host;
        this.horizontal = horizontal;
        this.stickyHeaders = stickyHeaders;
        this.scrollStateRef = scrollStateRef;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        HeaderScrollState scrollState = stickyHeaders ? (HeaderScrollState) scrollStateRef.get() : null;
        if (scrollState != null) {
            scrollState.onScrolled(horizontal ? dx : dy);
        }
    }
}
