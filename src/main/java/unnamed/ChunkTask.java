/*
 * Renders a ChunkRequest for androidx's CallbackToFutureAdapter: the fetcher's response message
 * completes the adapter's future, a failure fails it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChunkTask implements CallbackToFutureAdapter.Resolver {
    public final ChunkRequest chunkRequest;

    public ChunkTask(ChunkRequest chunkRequest) {
        this.chunkRequest = chunkRequest;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture response = chunkRequest.fetcher.fetch(chunkRequest.request);
        Futures.addCallback(response, new FutureCallback() {
            @Override
            public void onSuccess(Object message) {
                completer.set(message);
            }

            @Override
            public void onFailure(Throwable error) {
                completer.setException(error);
            }
        }, DirectExecutor.INSTANCE);
        return "ChunkTask";
    }
}
