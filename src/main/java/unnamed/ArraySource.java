/*
 * A stream of the given items: a subscriber gets each item in order, then completion; disposing
 * its subscription stops the items that are left.
 */
package unnamed;

public final class ArraySource extends Source {
    public final Object[] items;

    public ArraySource(Object[] items) {
        this.items = items;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        FlagDisposable subscription = new FlagDisposable(null);
        downstream.onSubscribe(subscription);
        for (Object item : this.items) {
            if (subscription.dD()) {
                return;
            }
            if (item == null) {
                downstream.onError(new NullPointerException("The element at index of the array is null"));
                return;
            }
            downstream.onNext(item);
        }
        if (!subscription.dD()) {
            downstream.onComplete();
        }
    }
}
