/*
 * Exposes the delayed HTTP request key-value store's database name as a stateless BindingFactory;
 * get() and the static method both return the fixed name from NetDatabaseModule.
 */
package com.google.android.libraries.youtube.net;

import unnamed.BindingFactory;

public final class NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory implements BindingFactory {
    public static String provideDelayedHttpRequestKeyValueStoreDatabaseName() {
        return NetDatabaseModule.provideDelayedHttpRequestKeyValueStoreDatabaseName();
    }

    public static NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory create() {
        // Every call returns the same instance from the holder class; the instance is built when
        // the holder is first used.
        return NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory$InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provideDelayedHttpRequestKeyValueStoreDatabaseName();
    }
}
