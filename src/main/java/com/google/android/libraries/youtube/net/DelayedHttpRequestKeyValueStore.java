/*
 * Persists OfflineHttpRequestProto messages in the base key-value store's OfflineHttpRequestProto
 * table. Each message is converted to and from its protobuf byte form, and rows are ordered by the
 * message's stored time.
 */
package com.google.android.libraries.youtube.net;

import com.google.protobuf.ExtensionRegistryLite;

import unnamed.AbstractKeyValueStore;
import unnamed.DatabaseHelper;
import unnamed.OfflineHttpRequestProto;
import unnamed.ProtoLists;
import unnamed.ProtoParseException;

public class DelayedHttpRequestKeyValueStore extends AbstractKeyValueStore<OfflineHttpRequestProto> {
    /**
     * Same name that NetDatabaseModule returns for this store's database.
     */
    public static final String DATABASE_NAME = "keyValueByteStores";
    public static final String TABLE_NAME = "OfflineHttpRequestProto";

    public DelayedHttpRequestKeyValueStore(DatabaseHelper databaseProvider) {
        super(databaseProvider, TABLE_NAME);
    }

    @Override
    protected byte[] getBytesFromData(OfflineHttpRequestProto data) {
        return data.toByteArray();
    }

    @Override
    protected OfflineHttpRequestProto getDataFromBytes(byte[] bytes) {
        try {
            // Parsed with the generated extension registry, so registered extensions on stored
            // messages are kept.
            return (OfflineHttpRequestProto) ProtoLists.parseFrom(OfflineHttpRequestProto.DEFAULT_INSTANCE, bytes, ExtensionRegistryLite.getEmptyRegistry());
        } catch (ProtoParseException e) {
            // Unparseable bytes come back as the default instance instead of throwing, so a
            // corrupt row reads as an empty message.
            return OfflineHttpRequestProto.DEFAULT_INSTANCE;
        }
    }

    @Override
    protected long getSortingValue(OfflineHttpRequestProto data) {
        // Mask 32 in bitField0 marks storedTime as set; a message without it cannot be ordered and
        // is rejected.
        if ((data.bitField0 & 32) != 0) {
            return data.storedTime;
        }
        throw new IllegalArgumentException("Must have stored time set");
    }
}
