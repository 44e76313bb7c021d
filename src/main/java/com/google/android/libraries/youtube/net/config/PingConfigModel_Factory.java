/*
 * Injection factory that creates a new PingConfigModel on each get call, from the CommonConfigs
 * its provider supplies. newInstance allows direct construction without the provider.
 */
package com.google.android.libraries.youtube.net.config;

import unnamed.CommonConfigs;
import unnamed.Factory;
import unnamed.ComponentProvider;

public final class PingConfigModel_Factory implements Factory {
    private final ComponentProvider commonConfigsProvider;

    private PingConfigModel_Factory(ComponentProvider instance) {
        commonConfigsProvider = instance;
    }

    public static PingConfigModel_Factory create(ComponentProvider instance) {
        return new PingConfigModel_Factory(instance);
    }

    public static PingConfigModel newInstance(CommonConfigs instance) {
        return new PingConfigModel(instance);
    }

    @Override
    public PingConfigModel get() {
        // The provider's result is cast to CommonConfigs, so any other type throws
        // ClassCastException.
        return newInstance((CommonConfigs) commonConfigsProvider.get());
    }
}
