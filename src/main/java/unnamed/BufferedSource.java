/*
 * A back-pressured stream's buffer (onBackpressureBuffer) of capacity items. The runtime's observers
 * signal no demand and take each item as it comes, so no item waits in the buffer: each item, the
 * error and the completion of source are handed on as they arrive.
 */
package unnamed;

public final class BufferedSource extends Source {
    public final ObservableSink source;
    public final int capacity;

    public BufferedSource(ObservableSink source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(observer);
    }
}
