package unnamed;

/**
 * A stream of the reactive-stream runtime that runs side actions on the values and the error of
 * its source before handing them on.
 */
public final class RxObservableDoOnEach extends RxObservable {
    public final RxObservable a;
    public final Scheduler2 b;
    public final Scheduler2 c;
    public final RxAction d;

    public RxObservableDoOnEach(RxObservable source, Scheduler2 onNext, Scheduler2 onError, RxAction onComplete) {
        this.a = source;
        this.b = onNext;
        this.c = onError;
        this.d = onComplete;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        this.a.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                try {
                    RxObservableDoOnEach.this.b.accept(value);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    a(error);
                    return;
                }
                downstream.b(value);
            }

            @Override
            public void a(Throwable error) {
                try {
                    RxObservableDoOnEach.this.c.accept(error);
                } catch (Throwable inner) {
                    RxFatalErrors.a(inner);
                    inner.addSuppressed(error);
                    downstream.a(inner);
                    return;
                }
                downstream.a(error);
            }
        });
    }
}
