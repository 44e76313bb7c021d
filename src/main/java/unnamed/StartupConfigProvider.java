/*
 * The provider of the startup config that the account factories depend on: get() supplies what
 * its source provider holds (AccountNameResolverFactory asks it only to have it resolved).
 */
package unnamed;

public final class StartupConfigProvider implements btvn {
    private final btvs source;

    public StartupConfigProvider(btvs source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
