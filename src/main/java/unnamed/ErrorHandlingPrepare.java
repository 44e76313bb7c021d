/*
 * The prepare task of a playback whose ads are not deferred: run once (done is set by the first
 * run), it builds the slots and completes the slots' future with them; a failure completes the
 * future with it and gives no slots. Its observer and playback are kept; no file shows a call on
 * them.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ErrorHandlingPrepare implements Supplier {
    public final PrepareCallback prepare;
    public final AtomicReference completer;
    public final AtomicBoolean done;
    public final AdPlaybackObserver observer;
    public final PlaybackContext playback;
    public final ListenableFuture future;

    public ErrorHandlingPrepare(PrepareCallback prepare, AtomicReference completer, AtomicBoolean done,
            AdPlaybackObserver observer, PlaybackContext playback, ListenableFuture future) {
        this.prepare = prepare;
        this.completer = completer;
        this.done = done;
        this.observer = observer;
        this.playback = playback;
        this.future = future;
    }

    @Override
    public Object get() {
        if (!this.done.compareAndSet(false, true)) {
            return Collections.emptyList();
        }
        return OnLoadCallback.buildAndComplete(this.prepare, this.completer);
    }
}
