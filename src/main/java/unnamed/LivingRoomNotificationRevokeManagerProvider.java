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
public final class LivingRoomNotificationRevokeManagerProvider implements btvn {
    private final btvs preferencesProvider;
    private final btvs accountStateProvider;
    private final btvs settingsProvider;
    private final btvs contextProvider;
    private final btvs incognitoControllerProvider;
    private final btvs eventBusProvider;
    private final btvs loggerHolder;
    private final btvs executorProvider;
    private final btvs schedulerProvider;
    private final btvs coroutineProvider;
    private final btvs featureFlagsHolder;

    public LivingRoomNotificationRevokeManagerProvider(btvs preferencesProvider, btvs accountStateProvider, btvs settingsProvider, btvs contextProvider,
            btvs incognitoControllerProvider, btvs eventBusProvider, btvs loggerHolder, btvs executorProvider,
            btvs schedulerProvider, btvs coroutineProvider, btvs featureFlagsHolder) {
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
        // The Context comes from a field of the btuw module, not from a provider call.
        btuu applicationContextModule = ((btuw) contextProvider).a;
        Context context = applicationContextModule.a;
        IncognitoController incognitoController = (IncognitoController) incognitoControllerProvider.get();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) eventBusProvider.get();

        ProviderWrapper loggerProviderHolder = (ProviderWrapper) loggerHolder;
        btvl providerHolder = (btvl) loggerProviderHolder.provider;
        btvs loggerProvider = providerHolder.a;
        // A null inner logger provider skips straight to the IllegalStateException at the end.
        if (loggerProvider != null) {
            ErrorLogger errorLogger = (ErrorLogger) loggerProvider.get();
            RevokeEventLogger revokeEventLogger = new RevokeEventLogger(errorLogger);

            // executorProvider is passed where the manager expects its Chime remover source; the
            // manager casts it to SourceWrapper, so it must be one at runtime.
            btvs chimeNotificationRemoverProvider = executorProvider;
            AccountStreamsProvider accountStreamsProvider = (AccountStreamsProvider) schedulerProvider.get();
            ScreenEventSource screenEventSource = (ScreenEventSource) coroutineProvider.get();

            btvl providerHolder2 = (btvl) featureFlagsHolder;
            btvs featureFlagProvider = providerHolder2.a;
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
