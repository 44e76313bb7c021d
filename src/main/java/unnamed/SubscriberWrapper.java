package unnamed;

import java.util.function.Consumer;

/**
 * An observer made of two callbacks: onNext hands each item to the first, onError the failure to
 * the second. Completion needs no action.
 */
public final class SubscriberWrapper {
    private final Consumer onNext;
    private final Consumer onError;

    public SubscriberWrapper(Consumer onNext, Consumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    public void onSubscribe(Object disposable) {
    }

    public void onNext(Object item) {
        this.onNext.accept(item);
    }

    public void onError(Throwable error) {
        this.onError.accept(error);
    }

    public void onComplete() {
    }
}
