/*
 * A future completed by a FutureObserver; cancelling it disposes the stream subscription behind it.
 */
package unnamed;

public class ObserverFuture extends FutureBase {
    private volatile RxDisposable upstream;

    final void setUpstream(RxDisposable subscription) {
        this.upstream = subscription;
        if (isCancelled()) {
            subscription.dispose();
        }
    }

    @Override
    protected final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    protected final boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected final void afterDone() {
        RxDisposable subscription = this.upstream;
        if (isCancelled() && subscription != null) {
            subscription.dispose();
        }
    }
}
