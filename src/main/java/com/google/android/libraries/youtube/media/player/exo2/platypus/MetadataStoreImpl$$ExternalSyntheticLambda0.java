/*
 * Update function for the metadata store's write path: given the current stored message, it
 * returns a new message whose opaqueMetadata map maps the captured key to a copy of the captured
 * bytes, with every other entry kept. Copying means later changes to the caller's array do not
 * alter what was stored.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.Function3;
import unnamed.LiteralByteString;
import unnamed.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.StringMap;
import unnamed.MetadataMessageBuilder;
import unnamed.MetadataMessage;

public final /* synthetic */ class MetadataStoreImpl$$ExternalSyntheticLambda0 implements Function3 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ byte[] f$1;

    public /* synthetic */ MetadataStoreImpl$$ExternalSyntheticLambda0(String key, byte[] data) {
        this.f$0 = key;
        this.f$1 = data;
    }

    @Override
    public final Object apply(Object obj) {
        // Editing a builder made from the existing message keeps the other video IDs' entries in
        // the result.
        MetadataMessageBuilder builder = ((MetadataMessage) obj).toBuilder();
        ByteString empty = ByteString.EMPTY;
        byte[] data = this.f$1;
        int length = data.length;
        ByteString value;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Empty input stores the shared ByteString.EMPTY instead of allocating; e.g. a 0-byte
            // array stores EMPTY, while a 3-byte array stores a new 3-byte copy.
            if (length == 0) {
                value = ByteString.EMPTY;
            } else {
                ByteString.checkRange(0, length, length);
                byte[] copy = new byte[length];
                System.arraycopy(data, 0, copy, 0, length);
                value = new LiteralByteString(copy);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    e);
        }
        String key = this.f$0;
        // The getClass calls act as null checks, so a null key throws NullPointerException before
        // the map is touched.
        key.getClass();
        value.getClass();
        // copyOnWrite runs before builder.instance is read, so the edit lands on the builder's own
        // message and not on the one passed in.
        builder.ensureMutable();
        MetadataMessage message = builder.instance();
        StringMap map = message.opaqueMetadata;
        // Copy the map before writing if it is not mutable.
        if (!map.isMutable) {
            message.opaqueMetadata = map.isEmpty() ? new StringMap() : new StringMap(map);
        }
        // put replaces any value already stored under the key.
        message.opaqueMetadata.put(key, value);
        return builder.build();
    }
}
