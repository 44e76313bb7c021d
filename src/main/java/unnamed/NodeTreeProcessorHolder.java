/*
 * One share of a ProcessorReference: reference holds it until close lets it go (the no-argument
 * holder is empty). processor() gives the shared processor, or null once closed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class NodeTreeProcessorHolder implements AutoCloseable {
    public final AtomicReference reference = new AtomicReference();

    public NodeTreeProcessorHolder() {
    }

    public NodeTreeProcessorHolder(ProcessorReference reference) {
        reference.acquire();
        this.reference.set(reference);
    }

    public final AutoCloseable processor() {
        ProcessorReference ref = (ProcessorReference) this.reference.get();
        return ref == null ? null : ref.processor;
    }

    @Override
    public final void close() {
        ProcessorReference ref = (ProcessorReference) this.reference.getAndSet(null);
        if (ref != null) {
            ref.release();
        }
    }
}
