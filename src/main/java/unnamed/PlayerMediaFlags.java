package unnamed;

/**
 * The media flag groups of the player's media context, under the names the Onesie request
 * preparer reads them by: the host, Onesie, ABR, preconnect and primary fetch flag groups, and
 * the hot config source of its ABR state and the cold config source (whose cold config container
 * gives the media fetch cold config). CacheContextBase (so every CacheContext) is one: the
 * preparer hands its flags to MediaCapabilitiesFactory as the cache context.
 */
public abstract class PlayerMediaFlags {
    public FlagAccessor hostFlags;
    public FlagAccessor onesieFlags;
    public FlagAccessor abrFlags;
    public FlagAccessor preconnectFlags;
    public FlagAccessor primaryFetchFlags;
    public ConfigSource hotConfigSource;
    public ConfigSource coldConfigSource;
}
