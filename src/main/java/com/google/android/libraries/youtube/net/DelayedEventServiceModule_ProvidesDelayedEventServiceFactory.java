/*
 * Turns DelayedEventServiceModule's version-choosing method into a BindingFactory. The factory
 * holds three BindingProviders. get() resolves only the migration helper right away and passes the
 * V1 and V2 providers through unresolved. The module method then calls get() on whichever provider
 * the helper selects, and the result is checked for null before it is returned.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.BindingFactory;
import unnamed.BindingProvider;
import unnamed.DelayedEventService;
import unnamed.DesV2MigrationHelper;

public final class DelayedEventServiceModule_ProvidesDelayedEventServiceFactory implements BindingFactory {
    /**
     * Resolved on every get(), unlike the two service providers, which are handed on as providers.
     */
    private final BindingProvider desV2MigrationHelperProvider;
    private final BindingProvider v1Provider;
    private final BindingProvider v2Provider;

    private DelayedEventServiceModule_ProvidesDelayedEventServiceFactory(BindingProvider v1Provider2, BindingProvider v2Provider2, BindingProvider desV2MigrationHelperProvider2) {
        this.v1Provider = v1Provider2;
        this.v2Provider = v2Provider2;
        this.desV2MigrationHelperProvider = desV2MigrationHelperProvider2;
    }

    /**
     * Static path for callers that already hold providers and a helper; it enforces the same null
     * check as get().
     */
    public static DelayedEventService providesDelayedEventService(Provider v1Provider2, Provider v2Provider2, DesV2MigrationHelper desV2MigrationHelper) {
        DelayedEventService delayedEventService = DelayedEventServiceModule.providesDelayedEventService(v1Provider2, v2Provider2, desV2MigrationHelper);
        // A null service from the selected provider becomes a NullPointerException here, so
        // callers never receive null.
        if (delayedEventService == null) {
            throw new NullPointerException();
        }
        return delayedEventService;
    }

    public static DelayedEventServiceModule_ProvidesDelayedEventServiceFactory create(BindingProvider v1Provider2, BindingProvider v2Provider2, BindingProvider desV2MigrationHelperProvider2) {
        return new DelayedEventServiceModule_ProvidesDelayedEventServiceFactory(v1Provider2, v2Provider2, desV2MigrationHelperProvider2);
    }

    @Override
    public DelayedEventService get() {
        // Because the helper is fetched again on each call, two calls can return different
        // versions if its isEnabled answer changes between them.
        return providesDelayedEventService(this.v1Provider, this.v2Provider, (DesV2MigrationHelper) this.desV2MigrationHelperProvider.get());
    }
}
