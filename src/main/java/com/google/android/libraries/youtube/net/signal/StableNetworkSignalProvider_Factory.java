/*
 * Creates StableNetworkSignalProvider instances from three component providers, one for each
 * constructor argument.
 */
package com.google.android.libraries.youtube.net.signal;

import javax.inject.Provider;

import unnamed.ComponentFactory;
import unnamed.ComponentProvider;
import unnamed.ElementsClientConfig;
import unnamed.HostContext;

public final class StableNetworkSignalProvider_Factory implements ComponentFactory {
    private final ComponentProvider backgroundSchedulerProvider;
    private final ComponentProvider connectivityStatusFlowableProvider;
    private final ComponentProvider elementsClientConfigProvider;

    /**
     * Arguments bind in order: connectivity stream, client config, background scheduler; create
     * passes them through unchanged.
     */
    private StableNetworkSignalProvider_Factory(ComponentProvider provider, ComponentProvider provider2, ComponentProvider provider3) {
        this.connectivityStatusFlowableProvider = provider;
        this.elementsClientConfigProvider = provider2;
        this.backgroundSchedulerProvider = provider3;
    }

    public static StableNetworkSignalProvider_Factory create(ComponentProvider provider, ComponentProvider provider2, ComponentProvider provider3) {
        return new StableNetworkSignalProvider_Factory(provider, provider2, provider3);
    }

    /**
     * Unlike the other two arguments, the connectivity provider is handed over as a Provider, so
     * its stream is fetched inside the new instance rather than here.
     */
    public static StableNetworkSignalProvider newInstance(Provider provider, ElementsClientConfig elementsClientConfig, HostContext hostContext) {
        return new StableNetworkSignalProvider(provider, elementsClientConfig, hostContext);
    }

    /**
     * Each call resolves the config and scheduler providers again and builds a new
     * StableNetworkSignalProvider, which subscribes to its stream in its constructor.
     */
    @Override
    public StableNetworkSignalProvider get() {
        return newInstance(this.connectivityStatusFlowableProvider, (ElementsClientConfig) this.elementsClientConfigProvider.get(), (HostContext) this.backgroundSchedulerProvider.get());
    }
}
