/*
 * Builds a new ElementsDialogPresenter on every get call from a set of Provider2 dependencies. It
 * reads the current activity and throws if there is none. Some providers are converted with
 * ProviderHelper.asProvider and passed on without being resolved; others are cast to their
 * concrete dependency classes and unpacked to assemble an ElementsInteractionLoggerFactory, two
 * DialogSettings and a DialogConfig. Each call makes fresh flag and config objects, and nothing is
 * cached between calls.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

public final class ElementsDialogPresenterFactory implements Factory {
    private final Provider2 activityProvider;
    private final Provider2 contextProvider;
    private final Provider2 sessionProvider;
    private final Provider2 analyticsProvider;
    private final Provider2 loggerProvider;
    private final Provider2 thumbnailProvider;
    private final Provider2 convertersProvider;
    private final Provider2 featuresProvider;
    private final ComponentProvider uiProvider;
    private final Provider2 clientProvider;
    private final Provider2 optionalAdsProvider;
    private final Provider2 interactionLoggerProvider;

    /**
     * Arguments are stored in order, and several field names differ from their parameter names:
     * the parameter name shows which presenter dependency each field ends up feeding.
     */
    public ElementsDialogPresenterFactory(Provider2 activeActivityProvider, Provider2 lifecycleOwnerProvider, Provider2 rendererConfigProviderProvider,
                                         Provider2 conversionContextProviderProvider, Provider2 componentTreeBuilderProvider,
                                         Provider2 loggingServiceProvider, Provider2 elementsConverterFactoryProvider, Provider2 featureFlagsProvider,
                                         ComponentProvider dialogSettingsProvider, Provider2 customValueHolderProvider, Provider2 optionalAdsProvider, Provider2 config) {
        activityProvider = activeActivityProvider;
        contextProvider = lifecycleOwnerProvider;
        sessionProvider = rendererConfigProviderProvider;
        analyticsProvider = conversionContextProviderProvider;
        loggerProvider = componentTreeBuilderProvider;
        thumbnailProvider = loggingServiceProvider;
        convertersProvider = elementsConverterFactoryProvider;
        featuresProvider = featureFlagsProvider;
        uiProvider = dialogSettingsProvider;
        clientProvider = customValueHolderProvider;
        this.optionalAdsProvider = optionalAdsProvider;
        interactionLoggerProvider = config;
    }

    @Override
    public final Object get() {
        // The activity is read straight from the OptionalProvider's value field rather than
        // through get; a null value throws IllegalStateException.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) activityProvider).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        LifecycleOwner owner = (LifecycleOwner) contextProvider.get();
        // These four are passed unresolved, so the presenter calls them only when it shows a
        // dialog.
        ElementsTransformer rendererConfigProvider = ProviderHelper.asProvider(sessionProvider);
        ElementsTransformer conversionContextProvider = ProviderHelper.asProvider(analyticsProvider);
        ElementsTransformer componentTreeBuilderProvider = ProviderHelper.asProvider(loggerProvider);
        ElementsTransformer loggingServiceProvider = ProviderHelper.asProvider(thumbnailProvider);
        // The converters provider must really be an ElementsInteractionLoggerDeps, or the cast
        // throws ClassCastException; its eight sources go to ElementsInteractionLoggerFactory in the order
        // listed.
        ElementsInteractionLoggerDeps utilsFlagsWritersSet = (ElementsInteractionLoggerDeps) convertersProvider;
        Provider2 loggingHelper = utilsFlagsWritersSet.interactionSource;
        Provider2 eventWriter = utilsFlagsWritersSet.viewSource;
        Provider2 componentKeyWriterProvider = utilsFlagsWritersSet.trackerSource;
        Provider2 objectEncoderProvider = utilsFlagsWritersSet.nodeSource;
        Provider2 protoEncoderProvider = utilsFlagsWritersSet.flagSource;
        Provider2 provider = utilsFlagsWritersSet.clockSource;
        Provider2 provider2 = utilsFlagsWritersSet.dispatcherSource;
        Provider2 conversionEngineProvider = utilsFlagsWritersSet.configSource;
        ElementsInteractionLoggerFactory elementsConverterFactory = new ElementsInteractionLoggerFactory(loggingHelper, eventWriter, componentKeyWriterProvider, objectEncoderProvider, protoEncoderProvider, provider, provider2, conversionEngineProvider);
        // The features provider is treated as an InteractionTrackerModule whose deps supply the
        // event sink, screen tracker, creator config and clock for a ConfigFlags object.
        InteractionTrackerModule storageCacheModule = (InteractionTrackerModule) featuresProvider;
        InteractionTrackerDeps internalDeps = storageCacheModule.deps;
        ConfigSource eventSink = ((ExperimentMetadataProvider) internalDeps.context).get();
        ConfigSource screenTracker = ((ExperimentMetadataProvider) internalDeps.holder).get();
        ConfigSource creatorClientConfig = ((ExperimentMetadataProvider) internalDeps.settings).get();
        ConfigSource trackerClock = ((ExperimentMetadataProvider) internalDeps.source).get();
        ConfigFlags configFlags = new ConfigFlags(eventSink, screenTracker, creatorClientConfig, trackerClock);
        // Optional.of throws NullPointerException if the flags source provider returns null.
        DialogSettings creatorFlags = (DialogSettings) Optional.of(storageCacheModule.settingsSource.provider.get()).orElse(configFlags);
        creatorFlags.getClass();
        // Repeats the same flag construction for the dialog settings' own module, then pairs those
        // flags with the listener Optional to make the DialogConfig.
        DialogConfigProvider dialogConfigProvider = (DialogConfigProvider) uiProvider;
        InteractionTrackerModule storageCacheModule2 = (InteractionTrackerModule) dialogConfigProvider.settingsProvider;
        InteractionTrackerDeps internalDeps2 = storageCacheModule2.deps;
        ConfigSource eventSink2 = ((ExperimentMetadataProvider) internalDeps2.context).get();
        ConfigSource screenTracker2 = ((ExperimentMetadataProvider) internalDeps2.holder).get();
        ConfigSource creatorClientConfig2 = ((ExperimentMetadataProvider) internalDeps2.settings).get();
        ConfigSource trackerClock2 = ((ExperimentMetadataProvider) internalDeps2.source).get();
        ConfigFlags configFlags2 = new ConfigFlags(eventSink2, screenTracker2, creatorClientConfig2, trackerClock2);
        DialogSettings creatorFlags2 = (DialogSettings) Optional.of(storageCacheModule2.settingsSource.provider.get()).orElse(configFlags2);
        creatorFlags2.getClass();
        Optional dialogListener = (Optional) ((OptionalProvider) dialogConfigProvider.listenerProvider).instance;
        DialogConfig dialogSettings = new DialogConfig(creatorFlags2, dialogListener);
        // Resolved immediately, unlike the providers above.
        ValueHolder valueHolder = (ValueHolder) clientProvider.get();
        // Becomes the presenter's nativeBridgeProvider; the presenter null-checks both this
        // provider and the value it returns.
        Provider2 shelfActionFactoryProvider = optionalAdsProvider;
        // Becomes the presenter's configProvider, the experiment holder read in
        // createComponentTree.
        ElementsTransformer viewEventPublisher = ProviderHelper.asProvider(interactionLoggerProvider);
        return new ElementsDialogPresenter(activity, owner, rendererConfigProvider, conversionContextProvider, componentTreeBuilderProvider, loggingServiceProvider, elementsConverterFactory, creatorFlags, dialogSettings, valueHolder, shelfActionFactoryProvider, viewEventPublisher);
    }
}
