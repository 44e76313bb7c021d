package unnamed;

/**
 * A back-pressured stream of the reactive-stream runtime. {@link #a} is the buffer size operators
 * use by default: the system property {@code rx3.buffer-size}, 128 when unset, at least 1.
 * {@link #k} is the stream's own subscription logic; each such stream is a publisher ({@link RxPublisher}).
 */
public abstract class RxFlowable implements RxPublisher {
    public static final int a = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    /** Subscribes {@code subscriber}: the work of each kind of stream. */
    public abstract void k(Object subscriber);

    /** Subscribes a subscriber ({@link RxSubscriber}): the stream's own logic, {@link #k}. */
    public final void i(Object subscriber) {
        k(subscriber);
    }

    /** Subscribes a subscriber of the runtime's own kind: as {@link #i}. */
    public final void j(Object subscriber) {
        k(subscriber);
    }

    /**
     * Maps each value to a stream ({@code mapper}) and passes on the values of the latest such
     * stream only (the role of switch-map); {@code bufferSize} is its prefetch, which this runtime's
     * subscribers take value by value. An error of this stream, of the mapper or of the latest
     * stream ends it (a later error of this stream goes to {@link RxStreamHooks#a}). Its subscribers also
     * take the StreamObserver calls of the Source streams.
     */
    public final RxFlowable m(RxMapper mapper, int bufferSize) {
        RxFlowable source = this;
        return new RxFlowable() {
            @Override
            public void k(Object subscriber) {
                RxEmitter downstream = (RxEmitter) subscriber;
                java.util.concurrent.atomic.AtomicInteger latest = new java.util.concurrent.atomic.AtomicInteger();
                java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                source.k(new SwitchSubscriber() {
                    @Override
                    public void b(Object value) {
                        if (done.get()) {
                            return;
                        }
                        RxPublisher inner;
                        try {
                            inner = (RxPublisher) mapper.apply(value);
                        } catch (Throwable error) {
                            RxFatalErrors.a(error);
                            done.set(true);
                            latest.incrementAndGet();
                            downstream.a(error);
                            return;
                        }
                        int index = latest.incrementAndGet();
                        inner.k(new SwitchSubscriber() {
                            @Override
                            public void b(Object innerValue) {
                                if (latest.get() == index) {
                                    downstream.b(innerValue);
                                }
                            }

                            @Override
                            public void a(Throwable error) {
                                if (latest.get() == index && !done.getAndSet(true)) {
                                    latest.incrementAndGet();
                                    downstream.a(error);
                                }
                            }
                        });
                    }

                    @Override
                    public void a(Throwable error) {
                        if (done.getAndSet(true)) {
                            RxStreamHooks.a(error);
                            return;
                        }
                        latest.incrementAndGet();
                        downstream.a(error);
                    }
                });
            }
        };
    }

    /** A subscriber of {@link #m}: values and errors come as a {@link RxEmitter}'s or a StreamObserver's. */
    private abstract static class SwitchSubscriber implements RxEmitter, StreamObserver {
        @Override
        public final void onSubscribe(RxDisposable subscription) {
        }

        @Override
        public final void onNext(Object item) {
            b(item);
        }

        @Override
        public final void onError(Throwable error) {
            a(error);
        }

        @Override
        public final void onComplete() {
        }
    }
}
