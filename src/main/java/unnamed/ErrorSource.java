/*
 * A stream that fails at once: each observer gets the error from errorSupplier, or a
 * NullPointerException when it supplies none.
 */
package unnamed;

public final class ErrorSource extends ProtoSource implements SourceObservable {
    public final ErrorSupplier errorSupplier;

    public ErrorSource(ErrorSupplier errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Throwable error;
        try {
            error = (Throwable) this.errorSupplier.get();
            if (error == null) {
                throw new NullPointerException("Supplier returned a null Throwable.");
            }
        } catch (Throwable e) {
            ErrorUtil.throwIfFatal(e);
            error = e;
        }
        FlagDisposable subscription = new FlagDisposable(null);
        downstream.onSubscribe(subscription);
        downstream.onError(error);
    }
}
