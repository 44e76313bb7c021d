/*
 * The binding of the logging properties converter's interaction logger: the logger store (a
 * com.google.common.base.Optional of an InteractionLogger), the context the logger is built for and
 * the dependency that gives the logger when the store holds none. get builds it with
 * InteractionLoggerFactory.create.
 */
package unnamed;

public final class InteractionLoggerProvider implements btvn {
    public final btvs optionalProvider;
    public final btvs contextProvider;
    public final btvs dependencyProvider;

    public InteractionLoggerProvider(btvs optionalProvider, btvs contextProvider, btvs dependencyProvider) {
        this.optionalProvider = optionalProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final InteractionLogger get() {
        return InteractionLoggerFactory.create((com.google.common.base.Optional) optionalProvider.get(),
                com.google.common.base.Optional.of(contextProvider.get()), btvm.a(dependencyProvider));
    }
}
