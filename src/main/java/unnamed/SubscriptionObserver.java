package unnamed;

import java.util.function.Function;

/**
 * Observes a source for a downstream observer: each item goes through the operator first; a
 * failure of the operator ends the stream with that error.
 */
public final class SubscriptionObserver {
    private final SubscriberWrapper downstream;
    private final Function operator;
    private boolean done;

    public SubscriptionObserver(SubscriberWrapper downstream, Function operator) {
        this.downstream = downstream;
        this.operator = operator;
    }

    public void onSubscribe(Object disposable) {
        this.downstream.onSubscribe(disposable);
    }

    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        Object mapped;
        try {
            mapped = this.operator.apply(item);
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        this.downstream.onNext(mapped);
    }

    public void onError(Throwable error) {
        if (this.done) {
            RxHooks.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
