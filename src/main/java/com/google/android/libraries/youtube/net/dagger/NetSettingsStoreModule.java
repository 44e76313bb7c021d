/*
 * Builds the data store for network settings in file prodnet.pb under namespace net and wraps it
 * as a ProtoSettingsStore whose default is NetSettings.DEFAULT_INSTANCE. provideSettingsStore
 * resolves the DataStoreFactory from its provider and passes it to
 * provideProtoDataStoreSettingsStore, which calls createProtoDataStore. The spec matches the
 * delayed event store's (default mode, enabled, limit 3) but registers no migration.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;
import android.net.Uri;

import javax.inject.Provider;

import unnamed.DataStore;
import unnamed.DataStoreAdapters;
import unnamed.DataStoreFactory;
import unnamed.DataStoreSpecBuilder;
import unnamed.DataStoreUris;
import unnamed.FileUriBuilder;
import unnamed.NetSettings;
import unnamed.ProtoSettingsStore;
import unnamed.StorageMode;

/**
 * Provides the production network settings as a {@link ProtoSettingsStore}.
 */
public abstract class NetSettingsStoreModule {
  private NetSettingsStoreModule() {}
  private static final String NET_MODULE = "net";
  private static final String NET_PDS_FILE = "prodnet.pb";

  static ProtoSettingsStore provideProtoDataStoreSettingsStore(
      Context context, DataStoreFactory dataStoreFactory) {
    DataStore dataStore =
        createProtoDataStore(context, dataStoreFactory);
    // A missing or empty file reads as NetSettings.DEFAULT_INSTANCE.
    return new ProtoSettingsStore(
        DataStoreAdapters.adapt(dataStore), NetSettings.DEFAULT_INSTANCE);
  }

  /** Creates the network settings DataStore. */
  static DataStore createProtoDataStore(Context context, DataStoreFactory dataStoreFactory) {
    FileUriBuilder uriBuilder = new FileUriBuilder(context);
    DataStoreUris.validate(NET_MODULE);
    uriBuilder.namespace = NET_MODULE;
    uriBuilder.fileName = NET_PDS_FILE;
    Uri netSettingsUri = uriBuilder.build();
    DataStoreSpecBuilder specBuilder = new DataStoreSpecBuilder();
    specBuilder.mode = StorageMode.DEFAULT;
    specBuilder.enabled = true;
    specBuilder.limit = 3;
    // The null checks make build fail with a message naming the missing field rather than receive
    // an unset uri or schema.
    if (netSettingsUri == null) {
      throw new NullPointerException("Null uri");
    }
    specBuilder.uri = netSettingsUri;
    NetSettings schema = NetSettings.DEFAULT_INSTANCE;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    specBuilder.schema = schema;
    return dataStoreFactory.create(specBuilder.build());
  }

  static ProtoSettingsStore provideSettingsStore(
      Context context,
      Provider<DataStoreFactory> protoDataStoreFactoryProvider) {
    // The factory is fetched from its provider only when this method runs, once per call.
    return provideProtoDataStoreSettingsStore(

        context,
        protoDataStoreFactoryProvider.get());
  }
}
