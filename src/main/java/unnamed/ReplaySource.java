/*
 * Subscribes observers of a ReplayObservable to its current connection (made, unconnected, when
 * there is none), which replays every event it has received so far and then the live ones.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySource {
    public final AtomicReference current;
    public final BufferFactory bufferFactory;

    public ReplaySource(AtomicReference current, BufferFactory bufferFactory) {
        this.current = current;
        this.bufferFactory = bufferFactory;
    }

    public final void subscribe(StreamObserver observer) {
        ReplayObservable.Connection connection;
        while (true) {
            connection = (ReplayObservable.Connection) this.current.get();
            if (connection != null) {
                break;
            }
            ReplayObservable.Connection created = new ReplayObservable.Connection(this.bufferFactory.createBuffer(), this.current);
            if (this.current.compareAndSet(null, created)) {
                connection = created;
                break;
            }
        }
        connection.add(observer);
    }
}
