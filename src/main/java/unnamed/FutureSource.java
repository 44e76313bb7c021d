/*
 * The value of a future as a stream: a subscriber is told onSubscribe (disposing it cancels the
 * future), then, once the future is done, onNext with its value and onComplete, or onError with
 * the cause of its failure. Nothing more reaches a subscriber that has disposed.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureSource implements SourceObservable {
    public final ListenableFuture future;

    public FutureSource(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        ListenableFuture future = this.future;
        FlagDisposable disposable = new FlagDisposable(() -> future.cancel(false));
        downstream.onSubscribe(disposable);
        future.addListener(() -> {
            if (disposable.dD()) {
                return;
            }
            Object value;
            try {
                value = Futures.getDone(future);
            } catch (ExecutionException e) {
                downstream.onError(e.getCause());
                return;
            } catch (RuntimeException e) {
                downstream.onError(e);
                return;
            }
            downstream.onNext(value);
            downstream.onComplete();
        }, DirectExecutor.INSTANCE);
    }
}
