package unnamed;

/**
 * Calls the owners service of a module for a package, with the account lookup to fall back on.
 */
public final class ServiceCaller {
    public final ServiceModule module;
    public final int version;
    public final ServiceLookup lookup;
    public final String packageName;

    public ServiceCaller(ServiceModule module, int version, ServiceLookup lookup, String packageName) {
        this.module = module;
        this.version = version;
        this.lookup = lookup;
        this.packageName = packageName;
    }
}
