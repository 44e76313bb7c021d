package unnamed;

/**
 * A stream of the reactive-stream runtime that hands the values and errors of its source to the
 * observer on a scheduler.
 */
public final class RxObservableObserveOn extends RxObservable {
    public final RxObservable a;
    public final RxTaskScheduler b;
    public final int c;

    public RxObservableObserveOn(RxObservable source, RxTaskScheduler scheduler, int bufferSize) {
        this.a = source;
        this.b = scheduler;
        this.c = bufferSize;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        RxTaskScheduler scheduler = this.b;
        this.a.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                scheduler.a(() -> downstream.b(value));
            }

            @Override
            public void a(Throwable error) {
                scheduler.a(() -> downstream.a(error));
            }
        });
    }
}
