/*
 * Resolves the options map, SABR options, a PrefetchHelper, two executors and the experiments
 * context, then builds a SabrPrefetchController from the first executor alone. A new controller is
 * built on each call.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;

public final class SabrPrefetchControllerFactory implements Factory {
    private final ComponentProvider optionsProvider;
    private final ComponentProvider sabrOptionsProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider eventProvider;
    private final ComponentProvider contextProvider;

    public SabrPrefetchControllerFactory(ComponentProvider optionsProvider, ComponentProvider sabrOptionsProvider, ComponentProvider schedulerProvider, ComponentProvider executorProvider, ComponentProvider eventProvider, ComponentProvider contextProvider) {
        this.optionsProvider = optionsProvider;
        this.sabrOptionsProvider = sabrOptionsProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.eventProvider = eventProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The map and the Optional are read directly from the b field of each FixedInstanceFactory delegate rather
        // than through get.
        Map map = (Map) ((FixedInstanceFactory) ((OptionsMapFactory) optionsProvider).delegate).b;
        new SequenceItemMap(map);
        Optional options = (Optional) ((FixedInstanceFactory) ((SabrOptionsFactory) sabrOptionsProvider).delegate).b;
        SabrOptions defaults = SabrOptions.defaultInstance;
        SabrOptionsBuilder builder = new SabrOptionsBuilder();
        // When the Optional is empty, orElse falls back to this builder's result with setMask
        // 16383. The builder is built on every call because orElse evaluates its argument eagerly.
        builder.setMask = 16383;
        ((SabrOptions) options.orElse(builder.build())).getClass();
        // The PrefetchHelper provider runs before the executor check, so a helper is built even
        // when the check below then throws.
        PrefetchHelper prefetchHelper = (PrefetchHelper) schedulerProvider.get();
        ComponentProvider executorSource = ((ForwardingFactory) executorProvider).a;
        // The executor provider is a ForwardingFactory whose a slot must be set before get runs; otherwise
        // IllegalStateException is thrown and no controller is built.
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        Executor eventExecutor = (Executor) eventProvider.get();
        PlayerExperiments context = (PlayerExperiments) contextProvider.get();
        return new SabrPrefetchController(executor);
    }
}
