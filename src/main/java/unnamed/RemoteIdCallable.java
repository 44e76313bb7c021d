/*
 * The remote-id update as the step a CallDispatcher runs: it applies the RemoteIdUpdater to the
 * stored message and gives the new message as an already completed future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class RemoteIdCallable implements AsyncFunction {
    public final RemoteIdUpdater updater;

    public RemoteIdCallable(RemoteIdUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final ListenableFuture apply(Object message) {
        return Futures.immediateFuture(this.updater.apply(message));
    }
}
