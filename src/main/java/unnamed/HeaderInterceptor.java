/*
 * Adds its headers to every call made through the channel it intercepts (the API key, package and
 * certificate of S3TextToSpeechController's config), as gRPC's attach-headers interceptor.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;
import io.grpc.stub.MetadataUtils;

public final class HeaderInterceptor implements CallInterceptor {
    private final ClientInterceptor attach;

    public HeaderInterceptor(Headers headers) {
        this.attach = MetadataUtils.newAttachHeadersInterceptor(headers.metadata);
    }

    @Override
    public ClientCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        return attach.interceptCall(method, callOptions, next);
    }
}
