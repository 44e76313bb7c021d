/*
 * A node tree processor shared by the holders made from this reference (the collection item and
 * the view showing it): each holder takes a share, and the processor is closed when the last
 * share is let go.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProcessorReference {
    public final NodeTreeProcessor processor;
    private final AtomicInteger shares = new AtomicInteger();

    public ProcessorReference(NodeTreeProcessor processor) {
        this.processor = processor;
    }

    final void acquire() {
        this.shares.incrementAndGet();
    }

    final void release() {
        if (this.shares.decrementAndGet() == 0) {
            this.processor.close();
        }
    }
}
