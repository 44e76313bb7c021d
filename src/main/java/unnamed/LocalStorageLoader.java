/*
 * Callable that reads the owner's configStore when call() runs, not at construction, and returns
 * it wrapped in a ConfigStoreBinding.
 */
package unnamed;

public final class LocalStorageLoader
    implements java.util.concurrent.Callable
{

    public LocalStorageLoader(ReferrerService referrerservice)
    {
        owner = referrerservice;
    }

    @Override
    public final Object call()
    {
        return new ConfigStoreBinding(owner.configStore);
    }

    public final ReferrerService owner;
}
