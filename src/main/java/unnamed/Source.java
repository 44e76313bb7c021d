package unnamed;

/**
 * A back-pressured stream (the role of a flowable), under the name the callers give it: it extends
 * the runtime's stream, whose buffer size the operators take by default under the names below.
 * subscribe() hands a subscriber to the stream's own subscription logic.
 */
public abstract class Source extends RxFlowable implements ObservableSink, SourceBase {
    public static final int BUFFER_SIZE = a;
    public static final int DEFAULT_BUFFER_SIZE = a;
    public static final int defaultBufferSize = a;
    public static final int bufferSize = a;

    /**
     * Subscribes {@code subscriber}. A NullPointerException passes through; any other failure goes
     * to RxHooks.onError and is then thrown as the cause of a NullPointerException.
     */
    public final void subscribe(Object subscriber) {
        subscriber.getClass();
        try {
            k(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Subscribes {@code subscriber} through the stream's own subscription logic alone. */
    public final void subscribeActual(Object subscriber) {
        k(subscriber);
    }

    /**
     * Maps each item to a stream and hands on the items of all of them as they come (FlatMapSource);
     * the concurrency and buffer size are kept only, as the runtime's observers signal no demand.
     */
    public final Source flatMap(Function2 mapper, int maxConcurrency, int bufferSize) {
        return new FlatMapSource(this, mapper);
    }

    /**
     * Maps each item to a stream and hands on their items in the order of the items. The streams
     * its callers map to (FunctionAdapter's) give all their items when subscribed, so each has ended
     * before the next item is mapped; the prefetch is kept only.
     */
    public final Source concatMap(Function2 mapper, int prefetch) {
        return new FlatMapSource(this, mapper);
    }
}
