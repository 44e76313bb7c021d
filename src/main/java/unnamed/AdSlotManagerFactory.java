/*
 * Assembles a new InstreamSlotBuilder on each get(). The ads client, supported slot types,
 * experiment values, ads factory and executor are resolved immediately, and the remaining
 * dependencies are passed on as providers for the builder to resolve later. The ads factory is
 * read through a ProviderHolder2 delegate, so get() throws IllegalStateException if that holder
 * has no delegate yet.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdSlotManagerFactory implements Factory {
    private final ComponentProvider slotIdProvider;
    private final ComponentProvider clientProvider;
    private final ComponentProvider layoutProvider;
    private final ComponentProvider slotDescriptorProvider;
    private final ComponentProvider slotStateProvider;
    private final ComponentProvider slotTypeProvider;
    private final ComponentProvider slotScheduleProvider;
    private final ComponentProvider adsFactoryProvider;
    private final ComponentProvider listenerProvider;
    private final ComponentProvider timerProvider;
    private final ComponentProvider executorProvider;

    public AdSlotManagerFactory(ComponentProvider slotIdProvider, ComponentProvider clientProvider, ComponentProvider layoutProvider,
                                ComponentProvider slotDescriptorProvider, ComponentProvider slotStateProvider, ComponentProvider slotTypeProvider,
                                ComponentProvider slotScheduleProvider, ComponentProvider adsFactoryProvider, ComponentProvider listenerProvider,
                                ComponentProvider timerProvider, ComponentProvider executorProvider) {
        this.slotIdProvider = slotIdProvider;
        this.clientProvider = clientProvider;
        this.layoutProvider = layoutProvider;
        this.slotDescriptorProvider = slotDescriptorProvider;
        this.slotStateProvider = slotStateProvider;
        this.slotTypeProvider = slotTypeProvider;
        this.slotScheduleProvider = slotScheduleProvider;
        this.adsFactoryProvider = adsFactoryProvider;
        this.listenerProvider = listenerProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        MediaAdLoader client = (MediaAdLoader) this.clientProvider.get();
        ImmutableStringList supportedTypes = (ImmutableStringList) this.slotTypeProvider.get();
        ExperimentValues experimentValues = (ExperimentValues) this.slotScheduleProvider.get();
        // The delegate is checked only after the client, types and experiment values have been
        // fetched, so those gets still run when this throws.
        ComponentProvider adsFactoryDelegate = ((ProviderHolder2) this.adsFactoryProvider).delegate;
        if (adsFactoryDelegate == null) {
            throw new IllegalStateException();
        }

        ComponentProvider idProvider = this.slotIdProvider;
        ComponentProvider layoutComponent = this.layoutProvider;
        ComponentProvider descriptorProvider = this.slotDescriptorProvider;
        ComponentProvider stateProvider = this.slotStateProvider;
        EventLogger adsFactory = (EventLogger) adsFactoryDelegate.get();
        ComponentProvider listener = this.listenerProvider;
        ComponentProvider timer = this.timerProvider;
        // The executor is resolved eagerly, unlike the id, layout, descriptor, state, listener and
        // timer providers, which are passed through unresolved.
        Executor executor = (Executor) this.executorProvider.get();

        // The argument order must match the InstreamSlotBuilder constructor, and each call builds
        // a separate builder.
        return new InstreamSlotBuilder(idProvider, client, layoutComponent, descriptorProvider,
                stateProvider, supportedTypes, experimentValues, adsFactory, listener, timer, executor);
    }
}
