/*
 * A single-value source over a ListenableFuture: a subscriber gets the future's value (then
 * completion) or its failure once the future is done; disposing the subscription cancels the
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureSingleSource {
    public final ListenableFuture future;

    public FutureSingleSource(ListenableFuture future) {
        this.future = future;
    }

    public final void subscribe(StreamObserver observer) {
        ListenableFuture source = this.future;
        FlagDisposable disposable = new FlagDisposable(() -> source.cancel(true));
        observer.onSubscribe(disposable);
        source.addListener(() -> {
            if (disposable.dD()) {
                return;
            }
            Object value;
            try {
                value = Futures.getDone(source);
            } catch (ExecutionException e) {
                observer.onError(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                observer.onError(e);
                return;
            }
            if (value == null) {
                observer.onError(new NullPointerException("The future returned a null value."));
                return;
            }
            observer.onNext(value);
            observer.onComplete();
        }, DirectExecutor.INSTANCE);
    }
}
