/*
 * Caches resources through a ResourceLoader held by a future. run expects the future to have
 * completed already; if it has not, run throws IllegalStateException with the future in the
 * message and caches nothing.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class CacheFutureRunnable implements ErrorHandler {
    public final ListenableFuture future;

    public CacheFutureRunnable(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        Future future = this.future;
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        ((ResourceLoader) Futures.getUnchecked(this.future)).cacheResources();
    }
}
