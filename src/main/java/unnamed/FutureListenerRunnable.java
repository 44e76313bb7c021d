/*
 * Listener for a player response future that hands a successful PlayerResponseModel to the
 * ChannelToken and then always disposes the request handle. A done, uncancelled future is read
 * without blocking. A failed one is only disposed. If the future is not done, or was cancelled, it
 * is cancelled without interruption and the handle is disposed. The handle must be a
 * FutureDisposer because of the casts.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureListenerRunnable implements Runnable {
    public final PlayerResponseFuture future;
    public final ChannelToken listener;
    public final Disposable disposable;

    public FutureListenerRunnable(PlayerResponseFuture future, ChannelToken listener, Disposable disposable) {
        this.future = future;
        this.listener = listener;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        ChannelToken responseIntake = this.listener;
        Disposable disposable = this.disposable;
        PlayerResponseFuture future = this.future;
        // Only a completed, uncancelled future is read; this keeps getDone from blocking or
        // throwing CancellationException.
        if (future.isDone() && !future.isCancelled()) {
            try {
                if (!future.isDone()) {
                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                }
                PlayerResponseModel response = (PlayerResponseModel) Futures.getDone(future);
                responseIntake.accept(response);
            } catch (ExecutionException e) {
                // A failed request only releases its resources below.
            } catch (Throwable th) {
                // If accept or getDone throws something other than ExecutionException, the handle
                // is still disposed before the throwable propagates.
                RxDisposableHelper.b((AtomicReference) ((FutureDisposer) disposable).futureRef);
                throw th;
            }
            RxDisposableHelper.b((AtomicReference) ((FutureDisposer) disposable).futureRef);
            return;
        }
        // cancel(false) does not interrupt a running task and has no effect on a future that is
        // already cancelled.
        future.cancel(false);
        RxDisposableHelper.b((AtomicReference) ((FutureDisposer) disposable).futureRef);
    }
}
