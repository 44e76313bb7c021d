/*
 * Builds a new HeartbeatClient on every get call from a fixed set of injected component providers.
 * It first resolves the Application from the app component's module context. It then resolves the
 * scheduled executor, service config, clock, experiment values, ad event dispatcher, identity
 * provider, lifecycle holder, a ConfigPair of logger config and backend, the visitor data store, a
 * second backend, the timestamp holder, the primary-ready object and the foreground listener. The
 * other providers go to the client unresolved, so the client reads them itself later. Any holder
 * whose delegate was never set makes get throw IllegalStateException instead of returning a partly
 * wired client.
 */
package unnamed;

import android.app.Application;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Every field is a provider set once in the constructor; nothing is resolved until get runs, so
 * building this factory has no side effects on the providers.
 */
public final class ApplicationServiceProvider implements Factory {
    private final ComponentProvider appComponentProvider;
    private final ComponentProvider providerHolder;
    private final ComponentProvider serviceConfigProvider;
    private final ComponentProvider defaultExecutor;
    private final ComponentProvider alternateExecutor;
    private final ComponentProvider clockProvider;
    private final ComponentProvider experimentValuesProvider;
    private final ComponentProvider adEventDispatcherProvider;
    private final ComponentProvider sessionIdProvider;
    private final ComponentProvider identityProviderWrapper;
    private final ComponentProvider visitorConfigProvider;
    private final ComponentProvider lifecycleProvider;
    private final ComponentProvider configHolder;
    private final ComponentProvider visitorDataStoreProvider;
    private final ComponentProvider accountLoader;
    private final ComponentProvider backendProviderHolder;
    private final ComponentProvider callbackExecutor;
    private final ComponentProvider experimentFlags;
    private final ComponentProvider timestampHolderProvider;
    private final ComponentProvider primaryReadyProvider;
    private final ComponentProvider cookieDelegateProvider;
    private final ComponentProvider scheduleProvider;
    private final ComponentProvider foregroundListenerProvider;

    /**
     * Only stores the providers; the casts to ApplicationContextProvider, ProviderHolder,
     * ProviderWrapper, LifecycleHolderFactory and ConfigPairFactory in get mean the matching
     * arguments must really be of those types, or get fails with ClassCastException.
     */
    public ApplicationServiceProvider(
            ComponentProvider appComponentProvider,
            ComponentProvider providerHolder,
            ComponentProvider serviceConfigProvider,
            ComponentProvider defaultExecutor,
            ComponentProvider alternateExecutor,
            ComponentProvider clockProvider,
            ComponentProvider experimentValuesProvider,
            ComponentProvider adEventDispatcherProvider,
            ComponentProvider sessionIdProvider,
            ComponentProvider identityProviderWrapper,
            ComponentProvider visitorConfigProvider,
            ComponentProvider lifecycleProvider,
            ComponentProvider configHolder,
            ComponentProvider visitorDataStoreProvider,
            ComponentProvider accountLoader,
            ComponentProvider backendProviderHolder,
            ComponentProvider callbackExecutor,
            ComponentProvider experimentFlags,
            ComponentProvider timestampHolderProvider,
            ComponentProvider primaryReadyProvider,
            ComponentProvider cookieDelegateProvider,
            ComponentProvider scheduleProvider,
            ComponentProvider foregroundListenerProvider) {
        this.appComponentProvider = appComponentProvider;
        this.providerHolder = providerHolder;
        this.serviceConfigProvider = serviceConfigProvider;
        this.defaultExecutor = defaultExecutor;
        this.alternateExecutor = alternateExecutor;
        this.clockProvider = clockProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.identityProviderWrapper = identityProviderWrapper;
        this.visitorConfigProvider = visitorConfigProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.configHolder = configHolder;
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        this.accountLoader = accountLoader;
        this.backendProviderHolder = backendProviderHolder;
        this.callbackExecutor = callbackExecutor;
        this.experimentFlags = experimentFlags;
        this.timestampHolderProvider = timestampHolderProvider;
        this.primaryReadyProvider = primaryReadyProvider;
        this.cookieDelegateProvider = cookieDelegateProvider;
        this.scheduleProvider = scheduleProvider;
        this.foregroundListenerProvider = foregroundListenerProvider;
    }

    @Override
    public final Object get() {
        // The app component is read straight from the ApplicationContextProvider's field, not
        // through its get method.
        Object appComponentImpl = ((ApplicationContextProvider) appComponentProvider).component;
        Application application = ApplicationUtil.getApplication(((AppComponent) appComponentImpl).module.context);
        // getClass on the result acts as a null check: a null Application throws
        // NullPointerException here, before any other provider is touched.
        application.getClass();
        ComponentProvider providerHolderImpl = ((ProviderHolder2) providerHolder).delegate;
        // When this delegate is null, control skips the whole block and reaches the
        // IllegalStateException at the end of the method.
        if (providerHolderImpl != null) {
            ScheduledExecutorService executorService = (ScheduledExecutorService) providerHolderImpl.get();
            AppLifecycleMonitor serviceConfig = (AppLifecycleMonitor) serviceConfigProvider.get();
            Clock clock = (Clock) clockProvider.get();
            ClientContext experimentValues = (ClientContext) experimentValuesProvider.get();
            AdEventDispatcher adEventDispatcher = (AdEventDispatcher) adEventDispatcherProvider.get();
            ProviderWrapper identityProviderWrapper1 = (ProviderWrapper) identityProviderWrapper;
            ProviderHolder2 identityProviderHolder = (ProviderHolder2) identityProviderWrapper1.provider;
            ComponentProvider identityProviderImpl = identityProviderHolder.delegate;
            // The identity provider sits two levels deep, a ProviderWrapper around a
            // ProviderHolder, and an unset delegate is reported right away.
            if (identityProviderImpl == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) identityProviderImpl.get();
            // Same null-check idiom as for the Application: a null identity provider throws
            // NullPointerException instead of reaching the client.
            identityProvider.getClass();
            LifecycleHolderFactory lifecycleImpl = (LifecycleHolderFactory) lifecycleProvider;
            ConfigPairFactory configHolder1 = (ConfigPairFactory) configHolder;
            ComponentProvider loggerConfigProvider = configHolder1.loggerConfigProvider;
            // The lifecycle holder comes from the factory's typed get, so no cast of the result is
            // needed.
            ClientSetup lifecycle = lifecycleImpl.get();
            LoggerConfig loggerConfig = (LoggerConfig) loggerConfigProvider.get();
            ProviderHolder2 backendProviderHolder1 = (ProviderHolder2) configHolder1.backendProvider;
            ComponentProvider backendProviderHolderImpl = backendProviderHolder1.delegate;
            // The backend inside the ConfigPairFactory is checked on its own; it is resolved
            // separately from the backendProviderHolder field further down.
            if (backendProviderHolderImpl == null) {
                throw new IllegalStateException();
            }
            Backend backend = (Backend) backendProviderHolderImpl.get();
            ConfigPair configPair = new ConfigPair(loggerConfig, backend);
            // The data store is kept as a plain Object and only cast to VisitorDataStore where it
            // goes into the constructor call.
            Object visitorDataStore = visitorDataStoreProvider.get();
            ComponentProvider backendProviderHolder2 = ((ProviderHolder2) backendProviderHolder).delegate;
            // Everything above has already been resolved by this point, so an unset backend
            // delegate still throws after those providers' get calls have run.
            if (backendProviderHolder2 != null) {
                Backend backend1 = (Backend) backendProviderHolder2.get();
                HeartbeatStats lastHeartbeatTimestamp = (HeartbeatStats) timestampHolderProvider.get();
                StartTimeTracker primaryReady = (StartTimeTracker) primaryReadyProvider.get();
                ExperimentGate startedLifecycleTracker = (ExperimentGate) foregroundListenerProvider.get();
                // The executors, session id, visitor config, account loader, callback executor,
                // experiment flags, cookie delegate and schedule arguments are the raw provider
                // fields, so the client gets its own handles to them instead of values fixed at
                // this moment.
                return new HeartbeatClient(application, executorService, serviceConfig, defaultExecutor, alternateExecutor, clock, experimentValues, adEventDispatcher,
                        sessionIdProvider, identityProvider, visitorConfigProvider, lifecycle, configPair,
                        (VisitorDataStore) visitorDataStore, accountLoader, backend1, callbackExecutor, experimentFlags, lastHeartbeatTimestamp, primaryReady, cookieDelegateProvider, scheduleProvider, startedLifecycleTracker);
            }
        }
        // Reached only when the first executor holder or the backend holder has no delegate.
        throw new IllegalStateException();
    }
}
