/*
 * Factory that creates a new AdServices on each get() call. Only the executor provider is resolved
 * here, once per call, and its result is cast to Executor. The other three component providers are
 * passed through unresolved, so their get() runs only when a consumer of AdServices asks for them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdServicesFactory implements Factory {
    private final ComponentProvider slotFactoryProvider;
    private final ComponentProvider slotManagerProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider executorProvider;

    public AdServicesFactory(
            ComponentProvider slotFactoryProvider,
            ComponentProvider slotManagerProvider,
            ComponentProvider settingsProvider,
            ComponentProvider executorProvider) {
        this.slotFactoryProvider = slotFactoryProvider;
        this.slotManagerProvider = slotManagerProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        return new AdServices(this.slotFactoryProvider, this.slotManagerProvider, this.settingsProvider,
                executor);
    }
}
