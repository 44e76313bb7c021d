/*
 * Supplies a new CommandEndpointResolver on each get, with its commandRouter still null; the
 * environment provider is called first, so its side effects still happen.
 */
package unnamed;

public final class CommandEndpointResolverFactory
        implements Factory {
    private final ComponentProvider environmentProvider;

    public CommandEndpointResolverFactory(ComponentProvider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public final Object get() {
        AdsEnvironment environment = (AdsEnvironment) environmentProvider.get();
        return new CommandEndpointResolver();
    }
}
