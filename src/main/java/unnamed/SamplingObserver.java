package unnamed;

import java.util.function.Consumer;

/**
 * Takes the error of the sampling config stream: it goes to the global error handler.
 */
public final class SamplingObserver implements Consumer {
    @Override
    public void accept(Object error) {
        RxHooks.onError((Throwable) error);
    }
}
