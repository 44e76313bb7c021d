/*
 * Creates a fresh ChimeLogEventIdentityResolver per get and passes the stored provider unresolved,
 * so the error logger is fetched only when a resolver reports a failure.
 */
package unnamed;

public final class ChimeLogEventIdentityResolverFactory implements Factory {
    private final ComponentProvider provider;

    public ChimeLogEventIdentityResolverFactory(ComponentProvider componentProvider) {
        this.provider = componentProvider;
    }

    @Override
    public final Object get() {
        return new ChimeLogEventIdentityResolver(this.provider);
    }
}
