/*
 * The observer of an ObservableFromTask's source: hands downstream each item mapped through
 * mapper (MediaStateSubscriber subscribes the source directly through one).
 * A mapper that throws or gives null ends the subscription and its error goes downstream; after an
 * error or completion nothing more is handed on (a later error goes to RxHooks).
 */
package unnamed;

public final class TaskSubscriber implements StreamObserver {
    public final StreamObserver downstream;
    public final Function2 mapper;
    private RxDisposable upstream;
    private boolean done;

    public TaskSubscriber(StreamObserver downstream, Function2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        Object mapped;
        try {
            mapped = this.mapper.apply(item);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            ErrorUtil.throwIfFatal(e);
            if (this.upstream != null) {
                this.upstream.dispose();
            }
            onError(e);
            return;
        }
        this.downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxHooks.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
}
