/*
 * Hands the completion or error of a completable to downstream as a task on scheduler, not on the
 * thread that signalled it.
 */
package unnamed;

public final class ObserveOnObserver implements StreamObserver {
    public final StreamObserver downstream;
    public final HostContext scheduler;

    public ObserveOnObserver(StreamObserver downstream, HostContext scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        this.scheduler.schedule(() -> this.downstream.onNext(item));
    }

    @Override
    public final void onError(Throwable error) {
        this.scheduler.schedule(() -> this.downstream.onError(error));
    }

    @Override
    public final void onComplete() {
        this.scheduler.schedule(this.downstream::onComplete);
    }
}
