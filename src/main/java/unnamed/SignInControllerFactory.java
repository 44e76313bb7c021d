/*
 * Assembles a new CastSessionState on each get() by pulling its nine arguments from the injected
 * providers. The flag-source and experiment-flags providers are cast to their concrete factory
 * types so their typed get() results are used directly. Two providers are reached through ForwardingFactory
 * holders whose field a must already be set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SignInControllerFactory implements Factory {
    private final ComponentProvider lifecycleProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider identityProviderHolder;
    private final ComponentProvider dataSourceProvider;
    private final ComponentProvider config;
    private final ComponentProvider flagSourceProvider;
    private final ComponentProvider clientInfoProvider;
    private final ComponentProvider experimentFlagsProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider identityProviderSource;

    public SignInControllerFactory(ComponentProvider lifecycleProvider, ComponentProvider schedulerProvider, ComponentProvider identityProviderHolder, ComponentProvider dataSourceProvider, ComponentProvider config, ComponentProvider flagSourceProvider, ComponentProvider clientInfoProvider, ComponentProvider experimentFlagsProvider, ComponentProvider settingsProvider, ComponentProvider identityProviderSource) {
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
        // identityProviderHolder must be a ProviderWrapper whose delegateFactory is a ForwardingFactory; if
        // that ForwardingFactory's a is still null, get() throws IllegalStateException before anything is
        // built.
        ForwardingFactory holder = (ForwardingFactory) ((ProviderWrapper) identityProviderHolder).provider;
        ComponentProvider identityProvider = holder.a;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider instance = (IdentityProvider) identityProvider.get();
        // A null IdentityProvider fails here with NullPointerException, before the constructor
        // runs.
        instance.getClass();
        ExperimentValues dataSource = (ExperimentValues) dataSourceProvider.get();
        CastConfig config = (CastConfig) this.config.get();
        ComponentProvider flagSourceProviderHolder = this.flagSourceProvider;
        ComponentProvider clientInfoProviderHolder = this.clientInfoProvider;
        ExperimentState flagSource = ((FlagReaderProvider) flagSourceProviderHolder).get();
        ClientInfo clientInfo = (ClientInfo) clientInfoProviderHolder.get();
        ComponentProvider experimentFlagsFactory = this.experimentFlagsProvider;
        ComponentProvider settingsProviderHolder = this.settingsProvider;
        ExperimentFlags experimentFlags = ((FlagsSupplier) experimentFlagsFactory).get();
        SessionSettings sessionSettings = (SessionSettings) settingsProviderHolder.get();
        // Despite its name, this source yields the Backend whose getInt decides whether the new
        // CastSessionState is disabled; an unset a throws IllegalStateException as above.
        ForwardingFactory backendHolder = (ForwardingFactory) this.identityProviderSource;
        ComponentProvider backendProvider = backendHolder.a;
        if (backendProvider == null) {
            throw new IllegalStateException();
        }
        Backend backend = (Backend) backendProvider.get();
        return new CastSessionState(lifecycle, scheduler, instance, dataSource, config, flagSource, clientInfo, experimentFlags, backend);
    }
}
