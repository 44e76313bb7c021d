package com.google.android.libraries.youtube.innertube.request;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

import java.util.Set;

import unnamed.BinaryFunction;
import unnamed.ClientConfig;
import unnamed.InnerTubeRequest;
import unnamed.ProtoRequestFlags;
import unnamed.RequestOptions;
import unnamed.Transformer2;

/**
 * Builds the requests of the app's services for the request queue. Callers read configHolder
 * (the client config with the timeout flag of the request options) and protoRequestFlags (the
 * experiment flags a request's flag supplier reads, see the ExternalSyntheticLambda0 of this
 * class) before they call create.
 */
public final class InnerTubeProtoRequestFactory {
    public final ClientConfig configHolder;
    public final ProtoRequestFlags protoRequestFlags;

    public InnerTubeProtoRequestFactory(ClientConfig configHolder, ProtoRequestFlags protoRequestFlags) {
        this.configHolder = configHolder;
        this.protoRequestFlags = protoRequestFlags;
    }

    public InnerTubeRequest create(Object request, MessageLite responsePrototype, ServiceListener listener,
            BinaryFunction contextApplier, Transformer2 contextExtractor, Set codecs, RequestOptions options,
            boolean background) {
        return new InnerTubeRequest(request, responsePrototype, listener, contextApplier, contextExtractor,
                codecs, options, background);
    }
}
