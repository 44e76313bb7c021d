/*
 * Turns a browse request into the request the browse response handler sends: an InnerTube proto
 * request with the request's config (the processor's: the browse endpoint's URL and the identity),
 * the browse request as its message, and the processor that parses its response. It is sent once:
 * no retry. No InnerTube context is put into the message (the browse request has no field for it).
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.time.Duration;

public final class BrowseRequestConverter {

    public InnerTubeProtoRequest convert(BrowseRequest request, ResponseProcessor processor, ServiceListener listener) {
        ProtoRequestConfig config = processor.config;
        config.requestMessage = request;
        config.requestTag = "browse";
        config.requestKey = request.browseId;
        RequestState state = new RequestState(config, processor.splitter.flags, null, request,
                () -> "browse:" + request.browseId, (message, context) -> message, () -> null);
        return new InnerTubeProtoRequest(config, listener, null, null, processor.responsePrototype, processor, state,
                new RetryState(RequestOptions.newBuilder(0).build(), 0, Duration.ZERO, false, null), null, null);
    }
}
