/*
 * Injection factory that holds a ComponentProvider and, on each get call, produces a new
 * DeviceClassificationFactory wrapping it.
 */
package com.google.android.libraries.youtube.net.config;

import javax.inject.Provider;

import unnamed.Factory;
import unnamed.ComponentProvider;

public final class DeviceClassificationFactory_Factory implements Factory {

    private final ComponentProvider contextProvider;

    private DeviceClassificationFactory_Factory(ComponentProvider context) {
        contextProvider = context;
    }

    public static DeviceClassificationFactory_Factory create(ComponentProvider context) {
        return new DeviceClassificationFactory_Factory(context);
    }

    public static DeviceClassificationFactory newInstance(Provider context) {
        return new DeviceClassificationFactory(context);
    }

    @Override
    public DeviceClassificationFactory get() {
        // The provider itself is handed over, not a Context from it; DeviceClassificationFactory
        // resolves the Context later, inside create.
        return newInstance(contextProvider);
    }
}
