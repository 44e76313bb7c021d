/*
 * Holds the single shared factory instance. Class initialization runs on the first read of
 * INSTANCE, so creation is lazy and thread-safe with no explicit lock.
 */
package com.google.android.libraries.youtube.net;

final class NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory$InstanceHolder {
    static final NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory INSTANCE = new NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory();

    private NetDatabaseModule_ProvideDelayedHttpRequestKeyValueStoreDatabaseNameFactory$InstanceHolder() {
    }
}
