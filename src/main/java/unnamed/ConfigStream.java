package unnamed;

/**
 * A stream of values (configs, messages) that observers subscribe to: the runtime's stream RxObservable
 * under the names the config code uses. subscribeActual connects one observer (RxObservable's e);
 * subscribe and its other names go through RxObservable's i. blockingFirst waits for the first value on
 * the calling thread.
 */
public abstract class ConfigStream extends ValueStream implements ConfigFlow, Flowable {
    public abstract void subscribeActual(Object observer);

    @Override
    public final void e(Object observer) {
        subscribeActual(observer);
    }

    public final void subscribe(Object observer) {
        i(observer);
    }

    public final void subscribeInternal(Object observer) {
        subscribe(observer);
    }

    public final void subscribeDirect(Object observer) {
        subscribe(observer);
    }

    public final void attach(Object observer) {
        subscribe(observer);
    }

    /** The first value the stream delivers, or fallback when it ends without one. */
    public final Object blockingFirst(Object fallback) {
        BlockingValueObserver observer = new BlockingValueObserver();
        subscribe(observer);
        Object value = observer.blockingGet();
        return value != null ? value : fallback;
    }
}
