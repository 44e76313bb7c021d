/*
 * Builds NetEventNotifierImpl instances for dependency injection and hands the stored
 * fixed-listener provider to the constructor.
 */
package com.google.android.libraries.youtube.net.listener;

import javax.inject.Provider;

import unnamed.ComponentProvider;
import unnamed.Factory;

public final class NetEventNotifierImpl_Factory implements Factory {
    private final ComponentProvider staticRequestFinishedListenersProvider;

    private NetEventNotifierImpl_Factory(ComponentProvider provider) {
        this.staticRequestFinishedListenersProvider = provider;
    }

    public static NetEventNotifierImpl_Factory create(ComponentProvider provider) {
        return new NetEventNotifierImpl_Factory(provider);
    }

    public static NetEventNotifierImpl newInstance(Provider provider) {
        return new NetEventNotifierImpl(provider);
    }

    @Override
    public NetEventNotifierImpl get() {
        return newInstance(this.staticRequestFinishedListenersProvider);
    }
}
