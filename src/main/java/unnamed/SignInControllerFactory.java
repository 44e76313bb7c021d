/*
 * Assembles a new CastSessionState on each get() by pulling its nine arguments from the injected
 * providers. The flag-source and experiment-flags providers are cast to their concrete factory
 * types so their typed get() results are used directly. Two providers are reached through btvl
 * holders whose field a must already be set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SignInControllerFactory implements btvn {
    private final btvs lifecycleProvider;
    private final btvs schedulerProvider;
    private final btvs identityProviderHolder;
    private final btvs dataSourceProvider;
    private final btvs config;
    private final btvs flagSourceProvider;
    private final btvs clientInfoProvider;
    private final btvs experimentFlagsProvider;
    private final btvs settingsProvider;
    private final btvs identityProviderSource;

    public SignInControllerFactory(btvs lifecycleProvider, btvs schedulerProvider, btvs identityProviderHolder, btvs dataSourceProvider, btvs config, btvs flagSourceProvider, btvs clientInfoProvider, btvs experimentFlagsProvider, btvs settingsProvider, btvs identityProviderSource) {
        this.lifecycleProvider = lifecycleProvider;
        this.schedulerProvider = schedulerProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.dataSourceProvider = dataSourceProvider;
        this.config = config;
        this.flagSourceProvider = flagSourceProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.settingsProvider = settingsProvider;
        this.identityProviderSource = identityProviderSource;
    }

    @Override
    public final Object get() {
        AdEventDispatcher lifecycle = (AdEventDispatcher) lifecycleProvider.get();
        RxTaskScheduler scheduler = (RxTaskScheduler) schedulerProvider.get();
        // identityProviderHolder must be a ProviderWrapper whose delegateFactory is a btvl; if
        // that btvl's a is still null, get() throws IllegalStateException before anything is
        // built.
        btvl holder = (btvl) ((ProviderWrapper) identityProviderHolder).provider;
        btvs identityProvider = holder.a;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider instance = (IdentityProvider) identityProvider.get();
        // A null IdentityProvider fails here with NullPointerException, before the constructor
        // runs.
        instance.getClass();
        ExperimentValues dataSource = (ExperimentValues) dataSourceProvider.get();
        CastConfig config = (CastConfig) this.config.get();
        btvs flagSourceProviderHolder = this.flagSourceProvider;
        btvs clientInfoProviderHolder = this.clientInfoProvider;
        ExperimentState flagSource = ((FlagReaderProvider) flagSourceProviderHolder).get();
        ClientInfo clientInfo = (ClientInfo) clientInfoProviderHolder.get();
        btvs experimentFlagsFactory = this.experimentFlagsProvider;
        btvs settingsProviderHolder = this.settingsProvider;
        ExperimentFlags experimentFlags = ((FlagsSupplier) experimentFlagsFactory).get();
        SessionSettings sessionSettings = (SessionSettings) settingsProviderHolder.get();
        // Despite its name, this source yields the Backend whose getInt decides whether the new
        // CastSessionState is disabled; an unset a throws IllegalStateException as above.
        btvl backendHolder = (btvl) this.identityProviderSource;
        btvs backendProvider = backendHolder.a;
        if (backendProvider == null) {
            throw new IllegalStateException();
        }
        Backend backend = (Backend) backendProvider.get();
        return new CastSessionState(lifecycle, scheduler, instance, dataSource, config, flagSource, clientInfo, experimentFlags, backend);
    }
}
