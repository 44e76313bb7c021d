package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream of the reactive-stream runtime that hands on the values of {@link #a} until {@link #b}
 * gives a value (the role of take-until); from then on nothing more is handed on. An error of
 * either stream before that ends it with the error.
 */
public final class RxObservableTakeUntil extends RxObservable {
    public final RxObservable a;
    public final RxObservable b;

    public RxObservableTakeUntil(RxObservable source, RxObservable other) {
        this.a = source;
        this.b = other;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        AtomicBoolean done = new AtomicBoolean();
        this.b.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                done.set(true);
            }

            @Override
            public void a(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    downstream.a(error);
                }
            }
        });
        if (done.get()) {
            return;
        }
        this.a.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                if (!done.get()) {
                    downstream.b(value);
                }
            }

            @Override
            public void a(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    downstream.a(error);
                }
            }
        });
    }
}
