/*
 * The binding of the logging properties converter's interaction logger: the logger store (a
 * com.google.common.base.Optional of an InteractionLogger), the context the logger is built for and
 * the dependency that gives the logger when the store holds none. get builds it with
 * InteractionLoggerFactory.create.
 */
package unnamed;

public final class InteractionLoggerProvider implements Factory {
    public final ComponentProvider optionalProvider;
    public final ComponentProvider contextProvider;
    public final ComponentProvider dependencyProvider;

    public InteractionLoggerProvider(ComponentProvider optionalProvider, ComponentProvider contextProvider, ComponentProvider dependencyProvider) {
        this.optionalProvider = optionalProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final InteractionLogger get() {
        return InteractionLoggerFactory.create((com.google.common.base.Optional) optionalProvider.get(),
                com.google.common.base.Optional.of(contextProvider.get()), MemoizingProvider.a(dependencyProvider));
    }
}
