/*
 * Callable that waits until call() runs to build an AppIdBinding around an AppIdHolder for the
 * given service and app id.
 */
package unnamed;

public final class ConfigLoader
    implements java.util.concurrent.Callable {

    public ConfigLoader(ReferrerService owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call()
    {
        return new AppIdBinding(new AppIdHolder(owner, appId));
    }

    public final ReferrerService owner;
    public final String appId;
}
