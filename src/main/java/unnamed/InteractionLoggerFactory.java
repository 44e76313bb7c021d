/*
 * The binding of the interaction logger: its source sits behind a holder that the component sets
 * once the source is bound (ProviderHolder2), and get gives the logger that source gives. create
 * builds the logger of a logger store, a context and a lazy dependency: the store's logger when it
 * holds one, else the one the dependency gives.
 */
package unnamed;

public final class InteractionLoggerFactory implements Factory {
    public final ComponentProvider sourceProvider;

    public InteractionLoggerFactory(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static InteractionLogger create(com.google.common.base.Optional store,
            com.google.common.base.Optional context, ComponentProvider dependency) {
        if (store.isPresent()) {
            return (InteractionLogger) store.get();
        }
        return (InteractionLogger) dependency.get();
    }

    @Override
    public final InteractionLogger get() {
        return (InteractionLogger) this.sourceProvider.get();
    }
}
