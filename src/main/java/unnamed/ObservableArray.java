/*
 * The items of an array as a stream: each observer gets them in order, then completes (unless it
 * disposes its subscription first).
 */
package unnamed;

public final class ObservableArray extends ProtoSource {
    public final ArrayWrapper items;

    public ObservableArray(ArrayWrapper items) {
        this.items = items;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        FlagDisposable subscription = new FlagDisposable(null);
        downstream.onSubscribe(subscription);
        for (int i = 0; i < this.items.size; i++) {
            if (subscription.dD()) {
                return;
            }
            downstream.onNext(this.items.get(i));
        }
        if (!subscription.dD()) {
            downstream.onComplete();
        }
    }
}
