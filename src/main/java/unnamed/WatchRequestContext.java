/*
 * What a watch request is made with: the request headers, the stream request factory, the stream
 * identity, the session provider, the clock, the config source and the player request factory
 * (WatchPlayerFactory builds one on each get).
 */
package unnamed;

public final class WatchRequestContext {
    public final RequestHeaders headers;
    public final StreamRequestFactory requestFactory;
    public final StreamIdentity identity;
    public final ComponentProvider sessionProvider;
    public final PlayerClock clock;
    public final ConfigSource configSource;
    public final PlayerRequestFactory playerRequestFactory;

    public WatchRequestContext(RequestHeaders headers, StreamRequestFactory requestFactory, StreamIdentity identity,
            ComponentProvider sessionProvider, PlayerClock clock, ConfigSource configSource,
            PlayerRequestFactory playerRequestFactory) {
        this.headers = headers;
        this.requestFactory = requestFactory;
        this.identity = identity;
        this.sessionProvider = sessionProvider;
        this.clock = clock;
        this.configSource = configSource;
        this.playerRequestFactory = playerRequestFactory;
    }
}
