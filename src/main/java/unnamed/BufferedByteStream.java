/*
 * A streaming response's byte stream observed on a scheduler: the values, error and completion of
 * source reach the observer as tasks on scheduler, in the order they came. bufferSize is only
 * checked by the caller.
 */
package unnamed;

public final class BufferedByteStream extends ProtoSource {
    public final ProtoSource source;
    public final HostContext scheduler;
    public final int bufferSize;

    public BufferedByteStream(ProtoSource source, HostContext scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        HostContext scheduler = this.scheduler;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                scheduler.schedule(() -> downstream.onNext(item));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.schedule(() -> downstream.onError(error));
            }

            @Override
            public void onComplete() {
                scheduler.schedule(downstream::onComplete);
            }
        });
    }
}
