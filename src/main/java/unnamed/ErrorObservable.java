/*
 * A stream of the reactive-stream runtime that fails at once: each observer gets the error its
 * supplier gives, or a NullPointerException when it gives none.
 */
package unnamed;

public final class ErrorObservable extends RxObservable {
    public final ErrorSupplier errorSupplier;

    public ErrorObservable(ErrorSupplier errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void e(Object observer) {
        Throwable error;
        try {
            error = (Throwable) this.errorSupplier.get();
            if (error == null) {
                throw new NullPointerException("Supplier returned a null Throwable.");
            }
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            error = e;
        }
        ((RxEmitter) observer).a(error);
    }
}
