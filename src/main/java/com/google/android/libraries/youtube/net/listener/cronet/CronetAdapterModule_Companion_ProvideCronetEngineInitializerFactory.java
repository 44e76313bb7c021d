/*
 * Supplies the engine initializer to dependency injection. It resolves the listener activation,
 * wraps the adapter provider, and delegates the building to the module companion.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.ListenerActivation;

import unnamed.EngineInitializer;
import unnamed.ElementsTransformer;
import unnamed.ProviderHelper;
import unnamed.Factory;
import unnamed.ComponentProvider;

public final class CronetAdapterModule_Companion_ProvideCronetEngineInitializerFactory implements Factory {
    private final ComponentProvider cronetAdapterProvider;
    private final ComponentProvider listenerActivationProvider;

    /**
     * The first argument is the activation provider and the second is the adapter provider, even
     * though the fields are declared in the opposite order; callers of create must keep this
     * order.
     */
    private CronetAdapterModule_Companion_ProvideCronetEngineInitializerFactory(ComponentProvider provider, ComponentProvider provider2) {
        this.listenerActivationProvider = provider;
        this.cronetAdapterProvider = provider2;
    }

    public static CronetAdapterModule_Companion_ProvideCronetEngineInitializerFactory create(ComponentProvider provider, ComponentProvider provider2) {
        return new CronetAdapterModule_Companion_ProvideCronetEngineInitializerFactory(provider, provider2);
    }

    public static EngineInitializer provideCronetEngineInitializer(ListenerActivation activation, ElementsTransformer listenerProvider) {
        return CronetAdapterModule.Companion.provideCronetEngineInitializer(activation, listenerProvider);
    }

    @Override
    public EngineInitializer get() {
        // The activation is fetched on each get, while the adapter itself is fetched only when the
        // deferred action calls get on the wrapped provider.
        return provideCronetEngineInitializer((ListenerActivation) this.listenerActivationProvider.get(), ProviderHelper.of(this.cronetAdapterProvider));
    }
}
