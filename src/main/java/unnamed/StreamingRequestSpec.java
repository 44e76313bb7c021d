/*
 * What a regular streamed request is built from (StreamRequester): the request context, the
 * identity, the config provider, the path and parameter resolvers over the requested parts and the
 * flag snapshots, then the logger callback and the descriptor's extra bytes.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class StreamingRequestSpec {
    public final RequestContext requestContext;
    public final Identity identity;
    public final ConfigProvider configProvider;
    public final StreamPathResolver pathResolver;
    public final StreamParamsResolver paramsResolver;
    public final FlagSnapshots flags;
    public RequestLoggerCallback loggerCallback;
    public byte[] extraBytes;

    public StreamingRequestSpec(RequestContext requestContext, Identity identity, ConfigProvider configProvider,
            StreamPathResolver pathResolver, StreamParamsResolver paramsResolver, FlagSnapshots flags) {
        this.requestContext = requestContext;
        this.identity = identity;
        this.configProvider = configProvider;
        this.pathResolver = pathResolver;
        this.paramsResolver = paramsResolver;
        this.flags = flags;
    }
}
