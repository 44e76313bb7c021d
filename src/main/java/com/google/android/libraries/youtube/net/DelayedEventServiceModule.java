/*
 * Chooses which DelayedEventService implementation is injected and declares bindings for the V1
 * and V2 implementations.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.DelayedEventService;
import unnamed.DelayedEventServiceV1;
import unnamed.DelayedEventServiceV2;
import unnamed.DesV2MigrationHelper;

public interface DelayedEventServiceModule {
    static DelayedEventService providesDelayedEventService(Provider v1Provider, Provider v2Provider, DesV2MigrationHelper desV2MigrationHelper) {
        // Only the selected provider's get() is called, so the other implementation is not
        // requested here; the helper is asked again on every call.
        return (DelayedEventService) (desV2MigrationHelper.isEnabled() ? v2Provider : v1Provider).get();
    }

    DelayedEventService bindsDelayedEventServiceV1(DelayedEventServiceV1 v1);

    DelayedEventService bindsDelayedEventServiceV2(DelayedEventServiceV2 v2);
}
