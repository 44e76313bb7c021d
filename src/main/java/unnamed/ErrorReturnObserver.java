/*
 * Passes the value of a single on, and turns its error into the value its ErrorReturnSingle gives
 * for that error; a failure of that function (or no value) fails the downstream observer.
 */
package unnamed;

public final class ErrorReturnObserver implements StreamObserver {
    public final ErrorReturnSingle parent;
    public final StreamObserver downstream;

    public ErrorReturnObserver(ErrorReturnSingle parent, StreamObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        this.downstream.onNext(item);
    }

    @Override
    public final void onError(Throwable error) {
        Object value;
        Function2 function = this.parent.valueFunction;
        if (function != null) {
            try {
                value = function.apply(error);
            } catch (Throwable e) {
                ErrorUtil.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
        } else {
            value = this.parent.value;
        }
        if (value == null) {
            NullPointerException npe = new NullPointerException("Value supplied was null");
            npe.initCause(error);
            this.downstream.onError(npe);
            return;
        }
        this.downstream.onNext(value);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
