/*
 * Sends a streaming panel request through the panel service's queue (the context its callbacks
 * carry), as the context's retrofitter builds its requests, and gives the response message itself:
 * fetchChunk wraps it as a PanelResponse afterwards (ChunkResponseWrapper).
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Collections;

public final class ChunkFetcher {
    public final ChunkFetchCallbacks callbacks;

    public ChunkFetcher(ChunkFetchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public ListenableFuture fetch(PanelRequest request) {
        BasePanelRetrofitter retrofitter = ((ServiceContextCallbacks) callbacks).serviceContext.chunkRetrofitter;
        InnerTubeRequest call = new InnerTubeRequest(request, retrofitter.defaultMessage, ServiceListeners.noop(),
                retrofitter.contextSetter, retrofitter.contextGetter, Collections.emptySet(), null, false);
        return retrofitter.queue.addAsync(call);
    }
}
