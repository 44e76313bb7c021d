/*
 * The provider of the startup config that the account factories depend on: get() supplies what
 * its source provider holds (AccountNameResolverFactory asks it only to have it resolved).
 */
package unnamed;

public final class StartupConfigProvider implements Factory {
    private final ComponentProvider source;

    public StartupConfigProvider(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
