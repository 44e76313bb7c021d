/*
 * The controller of a stream's adaptive-bitrate fetches, as AbrFetchFactory builds it once the
 * stream session has started: the session, the builder of its media state, the cache context, the
 * time authorizer, the network config and the query source. No file calls a member of it, so it
 * only keeps them.
 */
package unnamed;

public final class AbrFetchController {
    public final StreamSession session;
    public final MediaStateBuilder mediaStateBuilder;
    public final CacheContext cacheContext;
    public final TimeAuthorizer timeAuthorizer;
    public final NetworkConfig networkConfig;
    public final QuerySource querySource;

    public AbrFetchController(StreamSession session, MediaStateBuilder mediaStateBuilder, CacheContext cacheContext,
            TimeAuthorizer timeAuthorizer, NetworkConfig networkConfig, QuerySource querySource) {
        this.session = session;
        this.mediaStateBuilder = mediaStateBuilder;
        this.cacheContext = cacheContext;
        this.timeAuthorizer = timeAuthorizer;
        this.networkConfig = networkConfig;
        this.querySource = querySource;
    }
}
