/*
 * An observer of a streaming watch response stream: it hands each signal on to the downstream
 * StreamObserver it was made for. TransformingObserver narrows what it hands on.
 */
package unnamed;

public class ResponseObserver implements StreamObserver {
    public final StreamObserver downstream;

    public ResponseObserver(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        this.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
