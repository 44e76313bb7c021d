/*
 * Assembles a LivingRoomNotificationRevokeManager from injected providers each time get runs,
 * creating a fresh PreferenceStore and RevokeEventLogger per call. Several providers are cast to
 * concrete classes and their fields read directly instead of calling get, so wiring them with
 * other classes fails with ClassCastException. If the logger holder or the feature-flag holder has
 * a null inner provider, get throws IllegalStateException instead of returning a manager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.IncognitoController;

// Provider for LivingRoomNotificationRevokeManager
public final class LivingRoomNotificationRevokeManagerProvider implements Factory {
    private final ComponentProvider preferencesProvider;
    private final ComponentProvider accountStateProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider contextProvider;
    private final ComponentProvider incognitoControllerProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider loggerHolder;
    private final ComponentProvider executorProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider coroutineProvider;
    private final ComponentProvider featureFlagsHolder;

    public LivingRoomNotificationRevokeManagerProvider(ComponentProvider preferencesProvider, ComponentProvider accountStateProvider, ComponentProvider settingsProvider, ComponentProvider contextProvider,
            ComponentProvider incognitoControllerProvider, ComponentProvider eventBusProvider, ComponentProvider loggerHolder, ComponentProvider executorProvider,
            ComponentProvider schedulerProvider, ComponentProvider coroutineProvider, ComponentProvider featureFlagsHolder) {
        this.preferencesProvider = preferencesProvider;
        this.accountStateProvider = accountStateProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.incognitoControllerProvider = incognitoControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.loggerHolder = loggerHolder;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.coroutineProvider = coroutineProvider;
        this.featureFlagsHolder = featureFlagsHolder;
    }

    @Override
    public final LivingRoomNotificationRevokeManager get() {
        // Reads the SharedPreferences provider from inside PreferenceStoreProvider and builds its
        // own PreferenceStore, rather than calling that provider's get.
        SharedPreferences sharedPreferences = (SharedPreferences) ((PreferenceStoreProvider) preferencesProvider).sharedPreferencesProvider.get();
        PreferenceStore preferenceStore = new PreferenceStore(sharedPreferences);

        AccountState accountState = (AccountState) accountStateProvider.get();
        Clock3 clock3 = (Clock3) settingsProvider.get();
        // The Context comes from a field of the ApplicationContextFactory module, not from a provider call.
        ApplicationContextModule applicationContextModule = ((ApplicationContextFactory) contextProvider).a;
        Context context = applicationContextModule.a;
        IncognitoController incognitoController = (IncognitoController) incognitoControllerProvider.get();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) eventBusProvider.get();

        ProviderWrapper loggerProviderHolder = (ProviderWrapper) loggerHolder;
        ForwardingFactory providerHolder = (ForwardingFactory) loggerProviderHolder.provider;
        ComponentProvider loggerProvider = providerHolder.a;
        // A null inner logger provider skips straight to the IllegalStateException at the end.
        if (loggerProvider != null) {
            ErrorLogger errorLogger = (ErrorLogger) loggerProvider.get();
            RevokeEventLogger revokeEventLogger = new RevokeEventLogger(errorLogger);

            // executorProvider is passed where the manager expects its Chime remover source; the
            // manager casts it to SourceWrapper, so it must be one at runtime.
            ComponentProvider chimeNotificationRemoverProvider = executorProvider;
            AccountStreamsProvider accountStreamsProvider = (AccountStreamsProvider) schedulerProvider.get();
            ScreenEventSource screenEventSource = (ScreenEventSource) coroutineProvider.get();

            ForwardingFactory providerHolder2 = (ForwardingFactory) featureFlagsHolder;
            ComponentProvider featureFlagProvider = providerHolder2.a;
            // Checked only after the logger is built; a null flag provider still ends in
            // IllegalStateException and the logger is discarded.
            if (featureFlagProvider != null) {
                Backend backend = (Backend) featureFlagProvider.get();

                // Construct the final object with all dependencies
                return new LivingRoomNotificationRevokeManager(preferenceStore, accountState, context, incognitoController,
                                                              adEventDispatcher, revokeEventLogger, chimeNotificationRemoverProvider,
                                                              accountStreamsProvider, screenEventSource, backend);
            }
        }

        // Reached only when one of the two inner providers is null.
        throw new IllegalStateException();
    }
}
