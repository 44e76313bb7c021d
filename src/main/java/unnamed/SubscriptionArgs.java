/*
 * The observer that filters a stream: items that pass predicate go on to downstream, the others
 * are dropped; a predicate failure ends the subscription and goes to downstream as the error.
 */
package unnamed;

public class SubscriptionArgs implements StreamObserver {
    private final StreamObserver downstream;
    private final Predicate2 predicate;
    private RxDisposable subscription;
    private boolean done;

    public SubscriptionArgs(StreamObserver downstream, Predicate2 predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.subscription = subscription;
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        if (this.done) {
            return;
        }
        boolean passes;
        try {
            passes = this.predicate.test(item);
        } catch (Throwable t) {
            if (this.subscription != null) {
                this.subscription.dispose();
            }
            onError(t);
            return;
        }
        if (passes) {
            this.downstream.onNext(item);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            RxHooks.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
