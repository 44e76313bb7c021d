/*
 * The channel an RPC client's calls go through: the client config the call options are read
 * from, the channel's delegate, and the request queue that sends the calls. createCall makes one
 * call (an InnerTubeRequest) of a request.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

import java.util.Set;

public final class ClientRpcChannel {
    public final ClientConfig config;
    public final ChannelDelegate delegate;
    public final RequestQueue requestQueue;

    public ClientRpcChannel(ClientConfig config, ChannelDelegate delegate, RequestQueue requestQueue) {
        this.config = config;
        this.delegate = delegate;
        this.requestQueue = requestQueue;
    }

    public InnerTubeRequest createCall(Object request, MessageLite responsePrototype, ServiceListener listener,
            BinaryFunction contextApplier, Transformer2 contextExtractor, Set codecs, RequestOptions options,
            boolean background) {
        return new InnerTubeRequest(request, responsePrototype, listener, contextApplier, contextExtractor,
                codecs, options, background);
    }
}
