package unnamed;

/**
 * A connectable stream of the reactive-stream runtime: observers subscribe to it as to any stream,
 * and {@link #a} connects it to its source, handing the connection's handle to the consumer
 * (disposing the handle ends the connection).
 */
public abstract class RxConnectableObservable extends RxObservable {
    public abstract void a(Scheduler2 connection);
}
