package unnamed;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.protobuf.MessageLite;

/**
 * What one service sends its requests with: the request factory, the prototype of its responses,
 * the functions that put the InnerTube context into its requests and take it out of its
 * responses, and the queue the requests go to.
 */
public final class ServiceHelper {
    public final InnerTubeProtoRequestFactory requestCreator;
    public final MessageLite responsePrototype;
    public final BinaryFunction contextApplier;
    public final Transformer2 contextExtractor;
    public final RequestQueue requestQueue;

    public ServiceHelper(InnerTubeProtoRequestFactory requestCreator, MessageLite responsePrototype,
            BinaryFunction contextApplier, Transformer2 contextExtractor, RequestQueue requestQueue) {
        this.requestCreator = requestCreator;
        this.responsePrototype = responsePrototype;
        this.contextApplier = contextApplier;
        this.contextExtractor = contextExtractor;
        this.requestQueue = requestQueue;
    }
}
