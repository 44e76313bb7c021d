/*
 * A stream of the reactive-stream runtime made anew for each observer: subscribing calls the
 * callable and subscribes the observer to the stream it returns. A callable that throws, or gives
 * no stream, ends the observer's stream with the error.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredObservable extends RxObservable {
    public final Callable supplier;

    public DeferredObservable(Callable supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void e(Object observer) {
        RxObservable source;
        try {
            source = (RxObservable) Objects.requireNonNull(this.supplier.call(), "The supplier returned a null ObservableSource");
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            ((RxEmitter) observer).a(error);
            return;
        }
        source.i(observer);
    }
}
