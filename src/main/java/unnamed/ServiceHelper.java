package unnamed;

import com.google.protobuf.MessageLite;

/**
 * What one service sends its requests with: the request factory, the prototype of its responses,
 * its response handler and transformer, and the queue the requests go to.
 */
public final class ServiceHelper {
    public final InnerTubeRequestFactory requestCreator;
    public final MessageLite responsePrototype;
    public final BinaryFunction cache;
    public final Transformer2 cachePolicy;
    public final RequestQueue requestQueue;

    public ServiceHelper(InnerTubeRequestFactory requestCreator, MessageLite responsePrototype, BinaryFunction cache,
            Transformer2 cachePolicy, RequestQueue requestQueue) {
        this.requestCreator = requestCreator;
        this.responsePrototype = responsePrototype;
        this.cache = cache;
        this.cachePolicy = cachePolicy;
        this.requestQueue = requestQueue;
    }
}
