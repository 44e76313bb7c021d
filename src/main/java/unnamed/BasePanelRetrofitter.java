/*
 * Sends a service's requests through a request queue and wraps each response message for its
 * caller: PanelChunkRetrofitter is the panel service's (wrapResponse makes a PanelResponse), and
 * PanelServiceHandler reads the fields to build its own queued requests. fetch builds the queue's
 * InnerTubeRequest from the request, the default response message and the context setter and
 * getter (no codecs), and gives the wrapped response on the given executor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import java.util.Collections;
import java.util.concurrent.Executor;

abstract class BasePanelRetrofitter {
    public final ClientConfig clientConfig;
    public final RequestQueue queue;
    public final MessageLite defaultMessage;
    public final BinaryFunction contextSetter;
    public final Transformer2 contextGetter;

    BasePanelRetrofitter(ClientConfig clientConfig, RequestQueue queue, MessageLite defaultMessage,
            BinaryFunction contextSetter, Transformer2 contextGetter) {
        this.clientConfig = clientConfig;
        this.queue = queue;
        this.defaultMessage = defaultMessage;
        this.contextSetter = contextSetter;
        this.contextGetter = contextGetter;
    }

    /** The caller's form of one response message. */
    public abstract Object wrapResponse(MessageLite responseMessage);

    /** Queues the request; options may be null (the callers pass none). */
    public ListenableFuture fetch(Object request, Executor executor, RequestOptions options) {
        InnerTubeRequest call = new InnerTubeRequest(request, defaultMessage, ServiceListeners.noop(),
                contextSetter, contextGetter, Collections.emptySet(), options, false);
        return Futures.transform(queue.addAsync(call),
                response -> wrapResponse((MessageLite) response), executor);
    }
}
