/*
 * Holds the one shared factory instance. The JVM builds it when INSTANCE is first read, which
 * gives thread-safe lazy creation without explicit locking.
 */
package com.google.android.libraries.youtube.net;

final class NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory$InstanceHolder {
    static final NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory INSTANCE = new NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory();

    private NetDatabaseModule_ProvideDelayedEventStoreDatabaseNameFactory$InstanceHolder() {
    }
}
