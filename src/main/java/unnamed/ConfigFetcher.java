/*
 * Callable that delegates to the owner's fetchConfig for the stored app id each time call() runs,
 * returning whatever that produces.
 */
package unnamed;

public final class ConfigFetcher
    implements java.util.concurrent.Callable
{

    public ConfigFetcher(ReferrerService referrerservice, String s)
    {
        owner = referrerservice;
        appId = s;
    }

    @Override
    public final Object call()
    {
        return owner.fetchConfig(appId);
    }

    public final ReferrerService owner;
    public final String appId;
}
