/*
 * A connectable stream that replays: connect subscribes source once, through a Connection that
 * keeps every event in its buffer; each observer (subscribed through ReplaySource) is first given
 * the events kept so far, then the live ones. The connection handle passed to connect's consumer
 * disconnects from source when disposed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ReplayObservable extends ProtoSource {
    /** An unbounded buffer: every event is kept. */
    public static final BufferFactory DEFAULT_BUFFER_FACTORY = ArrayList::new;

    public final ReplaySource onSubscribe;
    public final ConfigFlow source;
    public final AtomicReference current;
    public final BufferFactory bufferFactory;

    public ReplayObservable(ReplaySource onSubscribe, ConfigFlow source, AtomicReference current, BufferFactory bufferFactory) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.current = current;
        this.bufferFactory = bufferFactory;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.onSubscribe.subscribe((StreamObserver) observer);
    }

    /** Subscribes source unless the current connection already did; connection gets the handle. */
    public final void connect(Consumer connection) {
        Connection conn;
        while (true) {
            conn = (Connection) this.current.get();
            if (conn != null && !conn.isDisposed()) {
                break;
            }
            Connection created = new Connection(this.bufferFactory.createBuffer(), this.current);
            if (this.current.compareAndSet(conn, created)) {
                conn = created;
                break;
            }
        }
        boolean doConnect = !conn.connected.get() && conn.connected.compareAndSet(false, true);
        connection.accept(conn);
        if (doConnect) {
            this.source.subscribe(conn);
        }
    }

    /** Observer of source: buffers its events and replays them to every subscribed observer. */
    static final class Connection implements StreamObserver, Disposable {
        private static final Object COMPLETE = new Object();

        final AtomicBoolean connected = new AtomicBoolean();
        private final List buffer;
        private final AtomicReference current;
        private final List observers = new ArrayList();
        private volatile RxDisposable upstream;
        private volatile boolean disposed;
        private boolean done;

        Connection(List buffer, AtomicReference current) {
            this.buffer = buffer;
            this.current = current;
        }

        final boolean isDisposed() {
            return this.disposed;
        }

        final void add(StreamObserver observer) {
            Inner inner = new Inner(this, observer);
            observer.onSubscribe(inner);
            synchronized (this) {
                this.observers.add(inner);
            }
            inner.replay();
        }

        final synchronized void remove(Inner inner) {
            this.observers.remove(inner);
        }

        final synchronized int size() {
            return this.buffer.size();
        }

        final synchronized Object eventAt(int index) {
            return this.buffer.get(index);
        }

        private void append(Object event) {
            Object[] inners;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.buffer.add(event);
                if (event == COMPLETE || event instanceof ErrorEvent) {
                    this.done = true;
                }
                inners = this.observers.toArray();
            }
            for (Object inner : inners) {
                ((Inner) inner).replay();
            }
        }

        @Override
        public final void onSubscribe(RxDisposable subscription) {
            this.upstream = subscription;
            if (this.disposed) {
                subscription.dispose();
            }
        }

        @Override
        public final void onNext(Object item) {
            append(item);
        }

        @Override
        public final void onError(Throwable error) {
            append(new ErrorEvent(error));
        }

        @Override
        public final void onComplete() {
            append(COMPLETE);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.current.compareAndSet(this, null);
            RxDisposable subscription = this.upstream;
            if (subscription != null) {
                subscription.dispose();
            }
        }

        static Object valueOf(Object event, StreamObserver observer) {
            if (event == COMPLETE) {
                observer.onComplete();
                return COMPLETE;
            }
            if (event instanceof ErrorEvent) {
                observer.onError(((ErrorEvent) event).error);
                return COMPLETE;
            }
            observer.onNext(event);
            return null;
        }
    }

    /** One observer of a Connection and the index of the next event it is to get. */
    static final class Inner implements RxDisposable {
        private final Connection parent;
        private final StreamObserver observer;
        private int index;
        private int missed;
        private volatile boolean cancelled;

        Inner(Connection parent, StreamObserver observer) {
            this.parent = parent;
            this.observer = observer;
        }

        final void replay() {
            synchronized (this) {
                if (this.missed++ != 0) {
                    return;
                }
            }
            while (true) {
                while (!this.cancelled && this.index < this.parent.size()) {
                    Object event = this.parent.eventAt(this.index++);
                    if (Connection.valueOf(event, this.observer) != null) {
                        this.cancelled = true;
                        this.parent.remove(this);
                        return;
                    }
                }
                synchronized (this) {
                    if (--this.missed == 0) {
                        return;
                    }
                    this.missed = 1;
                }
            }
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean dD() {
            return this.cancelled;
        }
    }

    /** A buffered error event. */
    static final class ErrorEvent {
        final Throwable error;

        ErrorEvent(Throwable error) {
            this.error = error;
        }
    }
}
