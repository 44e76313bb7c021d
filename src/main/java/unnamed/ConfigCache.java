package unnamed;

/**
 * The flags of one player area (CacheContext.mediaFlags, playerFlags): the client config source
 * its boolean flags are read from and the provider its number flags come from, each with the
 * offset at which its flag reads are counted. As an experiment source's cache (AbrStateBuilder) it
 * holds the hot client config: cached, once one has come, else the stream that delivers it.
 */
public class ConfigCache {
    public int flagOffset;
    public ClientConfigSource flagSource;
    public int providerOffset;
    public ConfigProvider configProvider;
    public volatile ClientConfig cached;
    public ConfigStream stream;
}
