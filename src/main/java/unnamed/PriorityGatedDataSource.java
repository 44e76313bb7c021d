/*
 * Wraps an upstream DataSource and may wait on a shared PriorityTaskManager before opening it.
 * Each open takes its priority from the request URI: an "opf" flag marks the source opened and
 * uses openPriority, an "owc" flag uses throttledPriority, and otherwise the last priority is
 * kept, starting at 0. When gated is set, only opened sources queue; otherwise every open queues.
 * close always closes upstream, then removes the priority under the same condition and clears
 * opened.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;

public final class PriorityGatedDataSource extends ForwardingDataSource {
    /**
     * Set by an "opf" request and cleared in close. When gated is set, open waits on the queue and
     * close releases it only while this is true.
     */
    private boolean opened;
    private final int openPriority;
    private final int throttledPriority;
    private final boolean gated;
    private final PriorityTaskManager queue;

    /**
     * Not reset by close, so a later plain request reuses the last priority set.
     */
    private int currentPriority;

    public PriorityGatedDataSource(PriorityTaskManager queue, DataSource upstreamSource, int openPriority, int throttledPriority, boolean gated) {
        super(upstreamSource);
        this.openPriority = openPriority;
        this.throttledPriority = throttledPriority;
        this.gated = gated;
        this.queue = queue;
        this.currentPriority = 0;
    }

    @Override
    public final long open(DataSpec request) {
        try {
            Uri uri = request.uri;

            // Check for specific query parameters to determine priority
            if (uri.getBooleanQueryParameter("opf", false)) {
                this.opened = true;
                this.currentPriority = this.openPriority;
            } else if (uri.getBooleanQueryParameter("owc", false)) {
                this.currentPriority = this.throttledPriority;
            }

            // Example with gated set: a plain request opens upstream at once, while an "opf"
            // request first adds openPriority and calls proceed.
            if (this.gated && !this.opened) {
                // Gated and not an "opf" request: proceed without waiting
            } else {
                // Enter priority queue
                this.queue.add(this.currentPriority);

                try {
                    // Waits until this priority is the highest queued.
                    this.queue.proceed(this.currentPriority);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before throwing. The priority added above stays
                    // queued until close removes it.
                    Thread.currentThread().interrupt();
                    throw new HttpDataSource.HttpDataSourceException(new IOException(e), request, 2000, 1);
                }
            }

            // Checked IOExceptions from upstream pass through rethrow unchanged, even though open
            // declares none.
            return upstream.open(request);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            upstream.close();
        } finally {
            // Mirrors the condition in open, so a priority is removed only in the cases where one
            // was added. Because it runs in finally, this also happens when upstream.close throws.
            if (!this.opened && this.gated) {
                // Nothing was queued for this request
            } else {
                // Cleanup current priority slot
                this.queue.remove(this.currentPriority);
                // opened is reset here, but currentPriority is kept for the next open.
                this.opened = false;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
