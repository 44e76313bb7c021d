/*
 * A back-pressured stream whose items, error and completion reach the observer on scheduler
 * (observeOn): each signal of source is handed to the scheduler in the order it came. bufferSize is
 * the prefetch; the runtime's observers signal no demand, so it is kept only.
 */
package unnamed;

public final class ObservedSource extends Source {
    public final ObservableSink source;
    public final RxTaskScheduler scheduler;
    public final int bufferSize;

    public ObservedSource(ObservableSink source, RxTaskScheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        RxTaskScheduler scheduler = this.scheduler;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                scheduler.a(() -> downstream.onNext(item));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.a(() -> downstream.onError(error));
            }

            @Override
            public void onComplete() {
                scheduler.a(downstream::onComplete);
            }
        });
    }
}
