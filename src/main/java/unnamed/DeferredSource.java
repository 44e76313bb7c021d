/*
 * A stream made anew for each observer: subscribing calls the callable and subscribes the observer
 * to the stream it returns. A callable that throws ends the observer's stream with the error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredSource extends Source {
    public final Callable supplier;

    public DeferredSource(Callable supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void k(Object observer) {
        ObservableSink source;
        try {
            source = (ObservableSink) this.supplier.call();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            StreamObserver streamObserver = (StreamObserver) observer;
            streamObserver.onSubscribe(new FlagDisposable(null));
            streamObserver.onError(error);
            return;
        }
        source.subscribe(observer);
    }
}
