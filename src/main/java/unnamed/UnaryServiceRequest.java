/*
 * A request to one innertube service path whose response is a single message: it keeps the path,
 * the headers, the identity provider, the network config, the prototype of the response, the
 * executor that sends it, the setter that puts the innertube context into the request and the
 * extractor that takes the context out of the response; handleResponse is given each response.
 * (The tree's ServiceRequest is the RequestBase of a ServiceRequestHandler, another class.)
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public abstract class UnaryServiceRequest {
    public final String path;
    public final RequestHeaders headers;
    public final IdentityProvider identityProvider;
    public final NetworkConfig networkConfig;
    public final MessageLite protoType;
    public final RequestExecutor executor;
    public final BinaryFunction contextSetter;
    public final Transformer2 contextExtractor;

    protected UnaryServiceRequest(String path, RequestHeaders headers, IdentityProvider identityProvider,
            NetworkConfig networkConfig, MessageLite protoType, RequestExecutor executor,
            BinaryFunction contextSetter, Transformer2 contextExtractor) {
        this.path = path;
        this.headers = headers;
        this.identityProvider = identityProvider;
        this.networkConfig = networkConfig;
        this.protoType = protoType;
        this.executor = executor;
        this.contextSetter = contextSetter;
        this.contextExtractor = contextExtractor;
    }

    protected abstract void handleResponse(MessageLite response);
}
