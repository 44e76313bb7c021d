package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * A failed stream of the reactive-stream runtime: each observer is sent the error that
 * {@link #a} supplies (or the error of supplying it, or a NullPointerException for none).
 */
public final class RxObservableError extends RxObservable {
    public final Callable a;

    public RxObservableError(Callable errorSupplier) {
        this.a = errorSupplier;
    }

    @Override
    public final void e(Object observer) {
        Throwable error;
        try {
            error = (Throwable) Objects.requireNonNull(this.a.call(),
                    "Callable returned a null Throwable.");
        } catch (Throwable thrown) {
            RxFatalErrors.a(thrown);
            error = thrown;
        }
        ((RxEmitter) observer).a(error);
    }
}
