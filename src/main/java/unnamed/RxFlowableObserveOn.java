package unnamed;

/**
 * A back-pressured stream that hands the values and errors of {@link #source} to its subscriber as
 * tasks on {@link #scheduler}, in the order they came (the role of observe-on, as
 * {@link ObserveOnStream} is for the other stream kind). {@link #bufferSize} is only checked by the
 * caller.
 */
public final class RxFlowableObserveOn extends RxFlowable {
    public final RxFlowable source;
    public final RxTaskScheduler scheduler;
    public final int bufferSize;

    public RxFlowableObserveOn(RxFlowable source, RxTaskScheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object subscriber) {
        RxEmitter downstream = (RxEmitter) subscriber;
        RxTaskScheduler scheduler = this.scheduler;
        this.source.k(new RxEmitter() {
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
