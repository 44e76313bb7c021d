/*
 * Builds the proto data store that holds delayed event state and wraps it as a ProtoSettingsStore
 * whose default is DelayedEventState.DEFAULT_INSTANCE. The store file is delayed_event.pb under
 * namespace net, and its spec carries one migration from the DelayedEventMetricsStore.prefs shared
 * preferences: isMigrated checks the state, copyPrefsEntries moves each preference into one of the
 * state's maps by key prefix, and markMigrated records version 1 so isMigrated reports true
 * afterward. Every helper is static and the module holds no state.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.MapFieldLite;

import java.util.Map;

import unnamed.ArrayEntrySet;
import unnamed.CodecSet;
import unnamed.CodecSetImpl;
import unnamed.DataStore;
import unnamed.DataStoreAdapters;
import unnamed.DataStoreFactory;
import unnamed.DataStoreSpecBuilder;
import unnamed.DataStoreUris;
import unnamed.DelayedEventState;
import unnamed.DelayedEventStateBuilder;
import unnamed.DelayedEventStoreConfig;
import unnamed.EntryCursor;
import unnamed.FileUriBuilder;
import unnamed.IndexedCursor;
import unnamed.ListeningExecutor;
import unnamed.PrefsSnapshot;
import unnamed.ProtoSettingsStore;
import unnamed.ReadOnlyIterator;
import unnamed.StorageMode;

/**
 * Provides the delayed event store, backed by a proto data store that migrates the former
 * shared preferences entries.
 */
public abstract class DelayedEventModule {

  /**
   * Abstract binding declaration with no body; nothing in this module calls it.
   */
  abstract Boolean bindsEnableDesV2ByDefault();

  private static final String NET_MODULE = "net";
  private static final String DELAYED_EVENT_FILE = "delayed_event.pb";
  /**
   * Public so other code can name the legacy file; the migration opens it in private mode.
   */
  public static final String SHARED_PREFERENCE_FILE_NAME = "DelayedEventMetricsStore.prefs";
  // Version stored once the shared preferences have been migrated.
  private static final int MIGRATED_VERSION = 1;

  private DelayedEventModule() {}

  /**
   * Provides the Delayed Event Schema Store as a ProtoSettingsStore.
   *
   * @param context the Android context
   * @param listeningExecutorService an executor to run and collect data store tasks
   * @param dataStoreFactory  a factory that produces the data store.
   */
  static ProtoSettingsStore provideDelayedEventSchemaStore(
      Context context,
      ListeningExecutor listeningExecutorService,
      DataStoreFactory dataStoreFactory) {

    DataStore dataStore =
        createProtoDataStore(context, listeningExecutorService, dataStoreFactory);
    return new ProtoSettingsStore(
        DataStoreAdapters.adapt(dataStore), DelayedEventState.DEFAULT_INSTANCE);
  }

  /**
   * Creates a DelayedEvent DataStore that is used in calls to {@link
   * DelayedEventModule#provideDelayedEventSchemaStore}.
   */
  static DataStore createProtoDataStore(
      Context context,
      ListeningExecutor executorService,
      DataStoreFactory dataStoreFactory) {
    Uri delayedEventSchemaUri = getDelayedEventSchemaUri(context);
    // The config wires the migration: a supplier opens the legacy preferences only when it is
    // invoked, acceptAll keeps every key, isMigrated and markMigrated check and record completion,
    // copyPrefsEntries moves the data, and the executor is handed along for running these steps.
    DelayedEventStoreConfig config =
        new DelayedEventStoreConfig(
            () -> context.getSharedPreferences(SHARED_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE),
            DelayedEventModule::acceptAll,
            DelayedEventModule::isMigrated,
            DelayedEventModule::markMigrated,
            DelayedEventModule::copyPrefsEntries,
            executorService);
    DataStoreSpecBuilder specBuilder = new DataStoreSpecBuilder();
    specBuilder.mode = StorageMode.DEFAULT;
    specBuilder.enabled = true;
    specBuilder.limit = 3;
    // Both null checks throw with a message naming the field, so build never gets an unset uri or
    // schema.
    if (delayedEventSchemaUri == null) {
      throw new NullPointerException("Null uri");
    }
    specBuilder.uri = delayedEventSchemaUri;
    DelayedEventState schema = DelayedEventState.DEFAULT_INSTANCE;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    specBuilder.schema = schema;
    specBuilder.migrations().add(config);
    return dataStoreFactory.create(specBuilder.build());
  }

  /**
   * Public so other code can address the same file; the namespace passes DataStoreUris.validate
   * before the builder uses it.
   */
  public static Uri getDelayedEventSchemaUri(Context context) {
    FileUriBuilder uriBuilder = new FileUriBuilder(context);
    DataStoreUris.validate(NET_MODULE);
    uriBuilder.namespace = NET_MODULE;
    uriBuilder.fileName = DELAYED_EVENT_FILE;
    return uriBuilder.build();
  }

  /**
   * Every preference key is accepted, so copyPrefsEntries sees all of them, including ones that
   * match no known prefix.
   */
  static boolean acceptAll(String key) {
    return true;
  }

  /**
   * A fresh state with migratedVersion 0 counts as not migrated; any positive value counts as
   * migrated.
   */
  private static Boolean isMigrated(DelayedEventState state) {
    return state.migratedVersion > 0;
  }

  /**
   * ensureMutable runs first so the writes land on the builder's own mutable instance; the low bit
   * of bitField0 is set along with the version.
   */
  static void markMigrated(DelayedEventStateBuilder builder) {
    builder.ensureMutable();
    DelayedEventState state = (DelayedEventState) builder.instance();
    state.bitField0 |= 1;
    state.migratedVersion = MIGRATED_VERSION;
  }

  /** Copies the shared preferences entries, keyed by prefix, into the delayed event state. */
  static DelayedEventStateBuilder copyPrefsEntries(
      PrefsSnapshot snapshot, DelayedEventStateBuilder builder) {
    // Assumes the snapshot values are a CodecSetImpl; any other map type fails the cast.
    CodecSet values = snapshot.values;
    // Reads the map's backing array directly, with keys and values alternating and size as the
    // entry count, and iterates entries 0 to size-1.
    CodecSetImpl arrayMap = (CodecSetImpl) values;
    int size = arrayMap.size;
    Object[] keysAndValues = arrayMap.alternatingEntries;
    ReadOnlyIterator iterator = new ArrayEntrySet(values, keysAndValues, 0, size).newIterator();
    // The cursor's position is read, advanced, then used to fetch the entry; once it reaches size
    // the builder is returned, so an empty snapshot leaves the builder untouched.
    while (true) {
      IndexedCursor cursor = (IndexedCursor) iterator;
      int position = cursor.position;
      if (position >= cursor.size) {
        return builder;
      }
      cursor.position = position + 1;
      Map.Entry entry = (Map.Entry) ((EntryCursor) iterator).entries.get(position);
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      // Each branch strips a fixed prefix to get the map key: dispatched_event_count_ is 23
      // characters, so dispatched_event_count_foo stores foo with an Integer value.
      if (key.startsWith("dispatched_event_count_")) {
        String name = key.substring(23);
        Integer count = (Integer) value;
        // Unboxing makes a null value throw NullPointerException instead of being stored; the same
        // call appears in every branch.
        count.intValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite dispatchedEventCounts = state.dispatchedEventCounts;
        // Map fields may be immutable; such a map is replaced by a mutable copy, or a new empty
        // one when it is empty, before the put.
        if (!dispatchedEventCounts.isMutable()) {
          state.dispatchedEventCounts =
              dispatchedEventCounts.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : dispatchedEventCounts.mutableCopy();
        }
        state.dispatchedEventCounts.put(name, count);
      } else if (key.startsWith("last_capture_time_ms_")) {
        String name = key.substring(21);
        Long time = (Long) value;
        time.longValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite lastCaptureTimes = state.lastCaptureTimes;
        if (!lastCaptureTimes.isMutable()) {
          state.lastCaptureTimes =
              lastCaptureTimes.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : lastCaptureTimes.mutableCopy();
        }
        state.lastCaptureTimes.put(name, time);
      } else if (key.startsWith("dispatch_count_")) {
        String name = key.substring(15);
        Integer count = (Integer) value;
        count.intValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite dispatchCounts = state.dispatchCounts;
        if (!dispatchCounts.isMutable()) {
          state.dispatchCounts =
              dispatchCounts.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : dispatchCounts.mutableCopy();
        }
        state.dispatchCounts.put(name, count);
      } else if (key.startsWith("sum_time_between_")) {
        // Drops the 17-character prefix and 12 trailing characters: a 35-character key keeps
        // characters 17 through 22, and one shorter than 29 characters makes substring throw.
        String name = key.substring(17, key.length() - 12);
        Long time = (Long) value;
        time.longValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite sumTimeBetween = state.sumTimeBetween;
        if (!sumTimeBetween.isMutable()) {
          state.sumTimeBetween =
              sumTimeBetween.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : sumTimeBetween.mutableCopy();
        }
        state.sumTimeBetween.put(name, time);
      } else if (key.startsWith("expired_events_")) {
        String name = key.substring(15);
        Integer count = (Integer) value;
        count.intValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite expiredEventCounts = state.expiredEventCounts;
        if (!expiredEventCounts.isMutable()) {
          state.expiredEventCounts =
              expiredEventCounts.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : expiredEventCounts.mutableCopy();
        }
        state.expiredEventCounts.put(name, count);
      } else if (key.startsWith("stored_events_")) {
        String name = key.substring(14);
        Integer count = (Integer) value;
        count.intValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite storedEventCounts = state.storedEventCounts;
        if (!storedEventCounts.isMutable()) {
          state.storedEventCounts =
              storedEventCounts.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : storedEventCounts.mutableCopy();
        }
        state.storedEventCounts.put(name, count);
      } else {
        String name = key.substring(14, key.length() - 9);
        Boolean flag = (Boolean) value;
        flag.booleanValue();
        builder.ensureMutable();
        DelayedEventState state = (DelayedEventState) builder.instance();
        MapFieldLite flags = state.flags;
        if (!flags.isMutable()) {
          state.flags = flags.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : flags.mutableCopy();
        }
        state.flags.put(name, flag);
      }
    }
  }
}
