package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.util.Set;

/**
 * One request as InnerTubeProtoRequestFactory builds it for a request queue: the service's
 * request, the prototype its response is parsed into, the listener told of the outcome, the
 * functions that put the InnerTube context into the request and take it out of the response, the
 * codec set (empty when none), the request options and whether the response is processed in the
 * background. The queue sends it and hands the outcome to deliverResponse or deliverError;
 * response is the future of that outcome, the one RequestQueue.addAsync gives.
 */
public final class InnerTubeRequest {
    public final Object request;
    public final MessageLite responsePrototype;
    public final ServiceListener listener;
    public final BinaryFunction contextApplier;
    public final Transformer2 contextExtractor;
    public final Set codecs;
    public final RequestOptions options;
    public final boolean background;
    public final SettableFuture response = SettableFuture.create();
    /**
     * Where the queue sends the request, when its sender names the URL; otherwise the queue sends it
     * to the API server's endpoint its message names (EndpointMessage).
     */
    public String url;

    public InnerTubeRequest(Object request, MessageLite responsePrototype, ServiceListener listener,
            BinaryFunction contextApplier, Transformer2 contextExtractor, Set codecs, RequestOptions options,
            boolean background) {
        this.request = request;
        this.responsePrototype = responsePrototype;
        this.listener = listener;
        this.contextApplier = contextApplier;
        this.contextExtractor = contextExtractor;
        this.codecs = codecs;
        this.options = options;
        this.background = background;
    }

    /** The queue got the response body (or the parsed message): the listener and the future get it. */
    public void deliverResponse(Object response) {
        this.listener.onResponse(response);
        this.response.set(response);
    }

    /** The request failed: the listener and the future get the error. */
    public void deliverError(ServiceError error) {
        this.listener.onErrorResponse(error);
        this.response.setException(error);
    }

    /** The future of the outcome; a request queue's addAsync returns it. */
    public ListenableFuture getResponse() {
        return this.response;
    }
}
