/*
 * Assembles a new VoiceCommandController from sixteen stored providers each time get is called,
 * then sets the default dialog renderer as its prompt. Most dependencies are resolved through
 * their providers' get. The context is read straight out of an application-context factory, and
 * the router comes from a forwarding factory's delegate, which must already be set. The data-store
 * provider is handed over as the provider itself rather than a resolved value.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class VoiceCommandControllerFactory implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider activityHolderProvider;
    private final ComponentProvider promptProvider;
    private final ComponentProvider routerProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider voiceSettingsProvider;
    private final ComponentProvider analyticsProvider;
    private final ComponentProvider volumeControllerProvider;
    private final ComponentProvider audioFocusProvider;
    private final ComponentProvider phraseHintsProvider;
    private final ComponentProvider userSettingsProvider;
    private final ComponentProvider requestFactoryProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider volumeSwitcherProvider;
    private final ComponentProvider dataStoreProvider;
    private final ComponentProvider micPermissionHelperProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public VoiceCommandControllerFactory(ComponentProvider contextProvider,
                                         ComponentProvider activityHolderProvider,
                                         ComponentProvider promptProvider,
                                         ComponentProvider routerProvider,
                                         ComponentProvider eventBusProvider,
                                         ComponentProvider voiceSettingsProvider,
                                         ComponentProvider analyticsProvider,
                                         ComponentProvider volumeControllerProvider,
                                         ComponentProvider audioFocusProvider,
                                         ComponentProvider phraseHintsProvider,
                                         ComponentProvider userSettingsProvider,
                                         ComponentProvider requestFactoryProvider,
                                         ComponentProvider executorProvider,
                                         ComponentProvider volumeSwitcherProvider,
                                         ComponentProvider dataStoreProvider,
                                         ComponentProvider micPermissionHelperProvider) {
        this.contextProvider = contextProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.promptProvider = promptProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.voiceSettingsProvider = voiceSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.volumeControllerProvider = volumeControllerProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.phraseHintsProvider = phraseHintsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.executorProvider = executorProvider;
        this.volumeSwitcherProvider = volumeSwitcherProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.micPermissionHelperProvider = micPermissionHelperProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be an ApplicationContextFactory; its nested field is read
        // directly instead of calling get.
        Context context = ((ApplicationContextFactory) this.contextProvider).a.a;
        PermissionRequests activityHolder = (PermissionRequests) this.activityHolderProvider.get();
        PromptHolder promptHolder = (PromptHolder) this.promptProvider.get();
        // A forwarding factory with no delegate yet fails here with IllegalStateException, before
        // any of the later providers is asked.
        ComponentProvider routerProvider = ((ForwardingFactory) this.routerProvider).a;
        if (routerProvider == null) {
            throw new IllegalStateException();
        }
        FragmentRegistrar fragmentRegistrar = (FragmentRegistrar) routerProvider.get();
        EventDispatcher eventBus = (EventDispatcher) this.eventBusProvider.get();
        SpeechSession voiceSettings = (SpeechSession) this.voiceSettingsProvider.get();
        ImpressionSource analytics = (ImpressionSource) this.analyticsProvider.get();
        VolumeController volumeController = (VolumeController) this.volumeControllerProvider.get();
        ListenerRegistry audioFocus = (ListenerRegistry) this.audioFocusProvider.get();
        VoiceCommandSet voiceCommandSet = (VoiceCommandSet) this.phraseHintsProvider.get();
        UserSettings userSettings = (UserSettings) this.userSettingsProvider.get();
        // The request-factory and volume-switcher providers are cast to concrete provider types
        // and called directly, so a different provider type would throw ClassCastException.
        VoiceSearchService eventFactory = ((RequestFactoryProvider) this.requestFactoryProvider).get();
        Executor executor = (Executor) this.executorProvider.get();
        VolumeSwitcher volumeSwitcher = ((VolumeSwitcherProvider) this.volumeSwitcherProvider).get();
        VoiceLogger voiceLogger = (VoiceLogger) this.micPermissionHelperProvider.get();

        // The permission-request holder fills the controller's activity parameter, from which it
        // builds its mic permission presenter. Construction already tries to create the speech
        // recognizer, which only happens if record-audio permission is granted at this moment.
        VoiceCommandController controller = new VoiceCommandController(context, activityHolder, fragmentRegistrar, eventBus, voiceSettings, analytics, volumeController, audioFocus, voiceCommandSet, userSettings, eventFactory, executor, volumeSwitcher, this.dataStoreProvider);
        // The voice remote's renderer, which the dialog and the search request read: no file shows
        // its content, so it is the plainest one.
        controller.prompt = VoiceRemoteDialogRenderer.DEFAULT_INSTANCE;
        // Each call returns a distinct controller; whether the dependencies inside it are shared
        // depends on the providers.
        return controller;
    }
}
