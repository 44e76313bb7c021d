/*
 * Callable returning a ConfigFetcherBinding around a new ConfigFetcher for the same service and
 * app id; no fetch happens until that fetcher is called.
 */
package unnamed;

public final class ConfigSnapshotLoader
    implements java.util.concurrent.Callable
{

    public ConfigSnapshotLoader(ReferrerService referrerservice, String s)
    {
        owner = referrerservice;
        appId = s;
    }

    @Override
    public final Object call()
    {
        return new ConfigFetcherBinding(new ConfigFetcher(owner, appId));
    }

    public final ReferrerService owner;
    public final String appId;
}
