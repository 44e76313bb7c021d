/*
 * What a stream (Source) hands its items to: onSubscribe first, with the handle that cancels the
 * subscription, then any number of onNext, then at most one of onError or onComplete.
 */
package unnamed;

public interface StreamObserver {
    void onSubscribe(RxDisposable subscription);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
