package unnamed;

import java.util.Objects;

/**
 * A stream of the reactive-stream runtime that pushes values to one observer per subscription.
 * {@link #i} subscribes an observer, routing a failure of the subscription itself to the error
 * hooks; {@link #e} is the stream's own subscription logic.
 */
public abstract class RxObservable implements RxObservableSource {
    /** Subscribes {@code observer}: the work of each kind of stream. */
    public abstract void e(Object observer);

    /**
     * Subscribes {@code observer}. A NullPointerException passes through; any other failure goes to
     * {@link RxFatalErrors#a} and {@link RxStreamHooks#a} and is then thrown as the cause of a NullPointerException.
     */
    public final void i(Object observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * The values of the streams {@code mapper} makes of this stream's values: each value's stream
     * is subscribed as the value arrives, and its values and error go to the observer. The runtime's
     * observers are told of no completion, so an inner stream is never known to end and
     * {@code maxConcurrency} and {@code bufferSize} are only checked.
     */
    public final RxObservable j(RxMapper mapper, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        RxObjectHelper.a(maxConcurrency, "maxConcurrency");
        RxObjectHelper.a(bufferSize, "bufferSize");
        RxObservable source = this;
        return new RxObservable() {
            @Override
            public void e(Object observer) {
                RxEmitter downstream = (RxEmitter) observer;
                source.i(new RxEmitter() {
                    @Override
                    public void b(Object value) {
                        RxObservable inner;
                        try {
                            inner = (RxObservable) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
                        } catch (Throwable error) {
                            RxFatalErrors.a(error);
                            downstream.a(error);
                            return;
                        }
                        inner.i(downstream);
                    }

                    @Override
                    public void a(Throwable error) {
                        downstream.a(error);
                    }
                });
            }
        };
    }

    /**
     * This stream as a back-pressured one (the role of to-flowable): a subscriber is subscribed to
     * this stream as it is. The runtime's subscribers take every value as it comes, so
     * {@code strategy} ({@link RxBackpressureStrategy#BUFFER}, keep every value) holds nothing back.
     */
    public final RxFlowable f(RxBackpressureStrategy strategy) {
        RxObservable source = this;
        return new RxFlowable() {
            @Override
            public void k(Object subscriber) {
                source.i(subscriber);
            }
        };
    }
}
