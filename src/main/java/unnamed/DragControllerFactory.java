/*
 * Assembles a DragController on every get() call. The inputs are the current activity (used as the
 * Context), a new LoggingVisualElementFactory built from eight providers of the elements module,
 * feature flags, and the drag config (an ExperimentState). The feature flags come from the
 * interaction tracker module: a ConfigFlags is built each call from four providers of its defaults,
 * and the module's override source value is what the controller receives, or the ConfigFlags if
 * it gives none.
 * Nothing is cached, so each call builds fresh factories and flags objects.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;

public final class DragControllerFactory implements Factory {
    private final ComponentProvider activityHolder;
    private final ComponentProvider configProvider;
    private final ComponentProvider elementsFactoryProvider;
    private final ComponentProvider elementsModule;
    private final ComponentProvider moduleFactory;

    public DragControllerFactory(ComponentProvider activityHolder, ComponentProvider elementsFactoryProvider, ComponentProvider elementsModule, ComponentProvider moduleFactory, ComponentProvider configProvider) {
        this.activityHolder = activityHolder;
        this.elementsFactoryProvider = elementsFactoryProvider;
        this.elementsModule = elementsModule;
        this.moduleFactory = moduleFactory;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((FixedInstanceFactory) ((DoubleCheckProvider) this.activityHolder).a).b;
        // The activity must be present when get runs; DragController later casts its Context back
        // to Activity for window lookups.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ComponentProvider elementsFactoryProvider = this.elementsFactoryProvider;
        InteractionDependenciesFactory elementsModule = (InteractionDependenciesFactory) this.elementsModule;
        ComponentProvider contextProvider = elementsModule.environmentProvider;
        ComponentProvider interactionLoggerProvider = elementsModule.eventSinkProvider;
        ComponentProvider clientInfoProvider = elementsModule.dispatcherProvider;
        ComponentProvider executorProvider = elementsModule.requestServiceProvider;
        ComponentProvider clockProvider = elementsModule.actionRunnerProvider;
        ComponentProvider settingsProvider = elementsModule.calloutHandlerProvider;
        ComponentProvider accountProvider = elementsModule.reporterProvider;
        ComponentProvider eventBusProvider = elementsModule.auxiliaryProvider;
        // A new factory is created for each controller rather than shared between them.
        LoggingVisualElementFactory loggingVisualElementFactory = new LoggingVisualElementFactory(contextProvider, interactionLoggerProvider, clientInfoProvider, executorProvider, clockProvider, settingsProvider, accountProvider, eventBusProvider);
        InteractionTrackerModule interactionTrackerModule = (InteractionTrackerModule) this.moduleFactory;
        InteractionTrackerDeps interactionTrackerDeps = interactionTrackerModule.deps;
        ConfigSource clientFactory = ((ExperimentMetadataProvider) interactionTrackerDeps.context).get();
        ConfigSource storageFactory = ((ExperimentMetadataProvider) interactionTrackerDeps.holder).get();
        ConfigSource creatorClientConfig = ((ExperimentMetadataProvider) interactionTrackerDeps.settings).get();
        ConfigSource settingsFactory = ((ExperimentMetadataProvider) interactionTrackerDeps.source).get();
        ConfigFlags configFlags = new ConfigFlags(clientFactory, storageFactory, creatorClientConfig, settingsFactory);
        DialogSettings featureFlags = (DialogSettings) Optional.ofNullable(interactionTrackerModule.settingsSource.provider.get()).orElse(configFlags);
        // getClass throws NullPointerException on null, so a null flags value fails here rather
        // than inside the controller.
        featureFlags.getClass();
        ExperimentState dragConfig = (ExperimentState) this.configProvider.get();
        return new DragController(activity, elementsFactoryProvider, loggingVisualElementFactory, featureFlags, dragConfig);
    }
}
