/*
 * Hands each observer of a published stream to the connection that current holds, making one when
 * there is none or the last one has ended, so all observers share one subscription to the source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferencePublisher implements ObservableSink {
    public final AtomicReference current;

    public ReferencePublisher(AtomicReference current) {
        this.current = current;
    }

    @Override
    public void subscribe(Object observer) {
        connection().add((StreamObserver) observer);
    }

    /** The live connection, made now if there is none. */
    PublishedSource.Connection connection() {
        while (true) {
            PublishedSource.Connection connection = (PublishedSource.Connection) this.current.get();
            if (connection != null && !connection.dD()) {
                return connection;
            }
            PublishedSource.Connection fresh = new PublishedSource.Connection(this.current);
            if (this.current.compareAndSet(connection, fresh)) {
                return fresh;
            }
        }
    }
}
