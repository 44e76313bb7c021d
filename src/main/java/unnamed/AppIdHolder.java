/*
 * Immutable pair of an app id and the ReferrerService it belongs to, built by ConfigLoader.
 */
package unnamed;

public final class AppIdHolder
{

    public AppIdHolder(ReferrerService referrerservice, String appId)
    {
        this.appId = appId;
        component = referrerservice;
    }

    public final String appId;
    public final ReferrerService component;
}
