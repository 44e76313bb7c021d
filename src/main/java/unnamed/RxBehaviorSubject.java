package unnamed;

/**
 * A hot stream of the reactive-stream runtime that keeps the latest value pushed into it: a new
 * observer gets that value first, then the values pushed after it subscribed.
 */
public final class RxBehaviorSubject extends RxPublishSubject {
    public volatile Object value;

    public RxBehaviorSubject() {
    }

    /** A stream whose latest value is {@code initial} until one is pushed. */
    public RxBehaviorSubject(Object initial) {
        this.value = initial;
    }

    @Override
    public final void e(Object observer) {
        super.e(observer);
        Object latest = this.value;
        if (latest != null) {
            ((RxEmitter) observer).b(latest);
        }
    }

    @Override
    public final void b(Object value) {
        this.value = value;
        super.b(value);
    }
}
