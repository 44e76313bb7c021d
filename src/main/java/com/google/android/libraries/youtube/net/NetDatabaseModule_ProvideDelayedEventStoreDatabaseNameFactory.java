/*
 * Exposes the delayed event store's database name as a stateless BindingFactory whose get()
 * returns the fixed name from NetDatabaseModule.
 */
package com.google.android.libraries.youtube.net;

import unnamed.BindingFactory;

public final class NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory implements BindingFactory {
    public static String provideDelayedEventStoreDatabaseName() {
        return NetDatabaseModule.provideDelayedEventStoreDatabaseName();
    }

    public static NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory create() {
        // Every call returns the same shared instance from the holder class, which is created on
        // first use.
        return NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory$InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provideDelayedEventStoreDatabaseName();
    }
}
