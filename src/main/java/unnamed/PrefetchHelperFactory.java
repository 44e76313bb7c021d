/*
 * Builds a PrefetchHelper after resolving, in order, the SABR session, options, two executors, the
 * bus, the cache bundle and the experiments context. Both ForwardingFactory providers must have their a slot
 * set, or the method throws IllegalStateException. The session slot is checked first, so if it is
 * missing no other provider is called.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class PrefetchHelperFactory implements Factory {
    private final ComponentProvider sessionProvider;
    private final ComponentProvider optionsProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider executorHolderProvider;
    private final ComponentProvider busProvider;
    private final ComponentProvider dispatcherProvider;
    private final ComponentProvider contextProvider;

    public PrefetchHelperFactory(ComponentProvider sessionProvider, ComponentProvider optionsProvider, ComponentProvider executorProvider, ComponentProvider executorHolderProvider, ComponentProvider busProvider, ComponentProvider dispatcherProvider, ComponentProvider contextProvider) {
        this.sessionProvider = sessionProvider;
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.busProvider = busProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider sessionSource = ((ForwardingFactory) sessionProvider).a;
        if (sessionSource != null) {
            SabrSession session = (SabrSession) sessionSource.get();
            Optional options = (Optional) ((FixedInstanceFactory) ((SabrOptionsFactory) optionsProvider).delegate).b;
            SabrOptions defaults = SabrOptions.defaultInstance;
            SabrOptionsBuilder builder = new SabrOptionsBuilder();
            // For an empty Optional, orElse uses this builder's result with setMask 16383; the
            // builder is built on every call.
            builder.setMask = 16383;
            ((SabrOptions) options.orElse(builder.build())).getClass();
            Executor executor = (Executor) executorProvider.get();
            ComponentProvider executorSource = ((ForwardingFactory) executorHolderProvider).a;
            // Reached only after the session was resolved; a null slot here falls through to the
            // shared throw below.
            if (executorSource != null) {
                Executor executor1 = (Executor) executorSource.get();
                RxEmitter scheduler = (RxEmitter) busProvider.get();
                CacheBundle cacheBundle = (CacheBundle) dispatcherProvider.get();
                PlayerExperiments context = (PlayerExperiments) contextProvider.get();
                // Only the executor from executorProvider reaches the helper, not the one from
                // executorHolderProvider.
                return new PrefetchHelper(executor);
            }
        }
        throw new IllegalStateException();
    }
}
