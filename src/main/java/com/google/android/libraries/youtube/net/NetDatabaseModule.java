/*
 * Supplies the fixed database names for the delayed event store and the delayed HTTP request
 * key-value store.
 */
package com.google.android.libraries.youtube.net;

public class NetDatabaseModule {
    static String provideDelayedEventStoreDatabaseName() {
        return "com.google.android.libraries.youtube.net.delayedevents.DelayedEventStore";
    }

    static String provideDelayedHttpRequestKeyValueStoreDatabaseName() {
        return "keyValueByteStores";
    }
}
