/*
 * Creates a new ElementsUpdateProcessor on each get() by resolving fourteen dependencies and
 * passing them to its constructor, in the order of its parameters. Most providers are called
 * directly or through typed provider casts. The three transformer providers are wrapped lazily
 * with ProviderHelper.lazy instead, and the processor receives those lazy values. The backend is
 * reached through a holder whose inner provider must already be set. Every dependency is
 * resolved again on each call, so nothing is shared between processors built by separate calls.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class ElementsUpdateProcessorFactory implements Factory {
    private final ComponentProvider backendHolder;
    private final ComponentProvider engineProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider featureGateProvider;
    private final ComponentProvider ioSchedulerProvider;
    private final ComponentProvider latencyControllerProvider;
    private final ComponentProvider lazyInitializerProvider;
    private final ComponentProvider loggerProvider;
    private final ComponentProvider orchestratorProvider;
    private final ComponentProvider resourceCollectorProvider;
    private final ComponentProvider samplerProvider;
    private final ComponentProvider secondTransformerProvider;
    private final ComponentProvider thirdTransformerProvider;
    private final ComponentProvider transformerProvider;

    /**
     * The parameter order differs from the field declaration order; each argument is stored under
     * its own name, so callers must follow this parameter order.
     */
    public ElementsUpdateProcessorFactory(ComponentProvider loggerProvider, ComponentProvider transformerProvider, ComponentProvider secondTransformerProvider, ComponentProvider engineProvider, ComponentProvider ioSchedulerProvider, ComponentProvider resourceCollectorProvider, ComponentProvider samplerProvider, ComponentProvider latencyControllerProvider, ComponentProvider featureGateProvider, ComponentProvider backendHolder, ComponentProvider thirdTransformerProvider, ComponentProvider orchestratorProvider, ComponentProvider lazyInitializerProvider, ComponentProvider executorProvider) {
        this.loggerProvider = loggerProvider;
        this.transformerProvider = transformerProvider;
        this.secondTransformerProvider = secondTransformerProvider;
        this.engineProvider = engineProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.resourceCollectorProvider = resourceCollectorProvider;
        this.samplerProvider = samplerProvider;
        this.latencyControllerProvider = latencyControllerProvider;
        this.featureGateProvider = featureGateProvider;
        this.backendHolder = backendHolder;
        this.thirdTransformerProvider = thirdTransformerProvider;
        this.orchestratorProvider = orchestratorProvider;
        this.lazyInitializerProvider = lazyInitializerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ElementsLogger logger = (ElementsLogger) this.loggerProvider.get();
        ElementsTransformer transformer = ProviderHelper.lazy(this.transformerProvider);
        ElementsTransformer secondTransformer = ProviderHelper.lazy(this.secondTransformerProvider);
        ExperimentFlags engine = ((FlagsSupplier) this.engineProvider).get();
        ResourceEngine ioScheduler = (ResourceEngine) this.ioSchedulerProvider.get();
        ExperimentFlags resourceCollector = ((FlagsSupplier) this.resourceCollectorProvider).get();
        SamplerImpl sampler = (SamplerImpl) this.samplerProvider.get();
        LatencyActionSpanController controller = (LatencyActionSpanController) this.latencyControllerProvider.get();
        NetLatencyLogger featureGate = (NetLatencyLogger) this.featureGateProvider.get();
        ComponentProvider backendProvider = ((ForwardingFactory) this.backendHolder).a;
        // If the holder is unset, get throws after the earlier providers have already been called.
        if (backendProvider == null) {
            throw new IllegalStateException();
        }
        Backend backend = (Backend) backendProvider.get();
        ElementsTransformer thirdTransformer = ProviderHelper.lazy(this.thirdTransformerProvider);
        OrchestrationComponent orchestrator = (OrchestrationComponent) this.orchestratorProvider.get();
        SlaPolicy lazyGetter = (SlaPolicy) this.lazyInitializerProvider.get();
        BlocklistProvider executorHolder = (BlocklistProvider) this.executorProvider.get();
        // Three arguments share the type ElementsTransformer, so swapping any two of them would
        // still compile.
        return new ElementsUpdateProcessor(logger, transformer, secondTransformer, engine, ioScheduler, resourceCollector, sampler, controller, featureGate, backend, thirdTransformer, orchestrator, lazyGetter, executorHolder);
    }
}
