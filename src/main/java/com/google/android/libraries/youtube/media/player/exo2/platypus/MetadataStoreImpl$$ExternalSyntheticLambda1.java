/*
 * Delivers the result of a metadata read: it looks up the captured video ID in the stored
 * message's opaqueMetadata map and passes a byte array to the callbacks. A missing key is reported
 * exactly like an empty value, as a zero-length array, so the callbacks never receive null bytes.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;

import java.util.function.Consumer;
import unnamed.SyncLock;
import unnamed.ByteString;
import unnamed.ByteArrays;
import unnamed.MetadataMessage;

public final /* synthetic */ class MetadataStoreImpl$$ExternalSyntheticLambda1 implements Consumer {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ MetadataStoreCallbacks f$1;

    public /* synthetic */ MetadataStoreImpl$$ExternalSyntheticLambda1(String str, MetadataStoreCallbacks metadataStoreCallbacks) {
        this.f$0 = str;
        this.f$1 = metadataStoreCallbacks;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String str = this.f$0;
        MetadataStoreCallbacks metadataStoreCallbacks = this.f$1;
        MetadataMessage metadataMessage = (MetadataMessage) obj;
        ByteString byteString = ByteString.EMPTY;
        str.getClass();
        ByteString stored = (ByteString) metadataMessage.opaqueMetadata.get(str);
        // e.g. an absent key leaves byteString as EMPTY, its size is 0, and the shared empty array
        // is passed.
        if (stored != null) {
            byteString = stored;
        }
        int size = byteString.size();
        byte[] bytes;
        if (size == 0) {
            bytes = ByteArrays.EMPTY_BYTE_ARRAY;
        } else {
            // A non-empty value is copied into a new array, so the callback gets bytes it may
            // change without touching the stored value.
            bytes = new byte[size];
            byteString.copyTo(bytes, 0, 0, size);
        }
        // The callback runs while holding the SyncLock class monitor, the same lock the playback
        // integration holds around its selector calls.
        synchronized (SyncLock.class) {
            metadataStoreCallbacks.onReadMetadataComplete(str, bytes);
        }
    }
}
