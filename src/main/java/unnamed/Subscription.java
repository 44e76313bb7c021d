/*
 * A collection's subscription to its data source: attached to the source a layout found, and
 * disposed (detached, for good) when the collection is detached.
 */
package unnamed;

public final class Subscription {
    private CollectionDataSource source;
    private boolean disposed;

    public synchronized void attach(CollectionDataSource source) {
        if (!disposed) {
            this.source = source;
        }
    }

    public synchronized void dispose() {
        disposed = true;
        source = null;
    }
}
