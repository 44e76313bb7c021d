/*
 * Records the current time in the offline store whenever an offline DRM session-expiration update
 * event arrives. accept packs the clock's epoch seconds into a TimestampExtension and wraps that
 * in an ActionExtension. It then builds one ActionItem whose entity key is encoded from the
 * event's key, and writes the item through the monitor's OfflineStore. An OfflineStoreException is
 * logged and not rethrown, so a store failure of that type never reaches the caller.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class DrmSessionExpirationUpdater implements Scheduler2 {
    /**
     * Supplies sessionManager, which is used as the OfflineStore, and the clock that stamps each
     * update.
     */
    public final OfflineDrmSessionExpirationMonitor playerContext;

    public DrmSessionExpirationUpdater(OfflineDrmSessionExpirationMonitor playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public final void accept(Object obj) {
        long j;
        OfflineDrmSessionExpirationUpdateEvent event = (OfflineDrmSessionExpirationUpdateEvent) obj;
        TimestampExtensionBuilder createBuilder = (TimestampExtensionBuilder) TimestampExtension.DEFAULT_INSTANCE.newBuilderForType();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Integer division truncates to whole seconds; for example, 12,345 ms becomes 12.
        j = this.playerContext.clock.instantNow().toEpochMilli() / 1000L;
        // copyOnWrite precedes every direct write to a builder's instance, so the write does not
        // alter a message already built from that builder.
        createBuilder.ensureMutable();
        TimestampExtension timestamp = (TimestampExtension) createBuilder.instance();
        // Bit 8 of bitField0 is the presence bit paired with updatedAtSeconds here; every field
        // write below sets its own bit in the same way.
        timestamp.bitField0 = 8 | timestamp.bitField0;
        timestamp.updatedAtSeconds = j;
        TimestampExtension timestamp2 = (TimestampExtension) createBuilder.build();
        ActionExtensionBuilder builder = (ActionExtensionBuilder) ActionExtension.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(TimestampExtension.EXTENSION);
        // The extension must belong to ActionExtension; on a mismatch, IllegalArgumentException is
        // thrown and nothing is written to the store.
        if (checkIsLite.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            builder.ensureMutable();
            // Puts the timestamp into the builder's extension set under the extension.
            builder.setExtension(checkIsLite, timestamp2);
            ActionExtension actionExtension = (ActionExtension) builder.build();
            try {
                OfflineStore offlineStore = this.playerContext.sessionManager;
                ActionItemBuilder itemBuilder = (ActionItemBuilder) ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                itemBuilder.ensureMutable();
                ActionItem item = (ActionItem) itemBuilder.instance();
                // Item type 4 sets presence bit 1; the entity key and the extension follow with
                // bits 2 and 4.
                item.type = 4;
                item.bitField0 |= 1;
                // Wraps the event's raw key bytes, which become the payload of the EncodedKey
                // built next.
                com.google.protobuf.ByteString keyBytes = com.google.protobuf.ByteString.copyFromUtf8(event.getKey());
                EntityKeyBuilder keyBuilder = (EntityKeyBuilder) EntityKey.DEFAULT_INSTANCE.newBuilderForType();
                keyBuilder.ensureMutable();
                EntityKey encodedKey = (EntityKey) keyBuilder.instance();
                // The key gets format 1 (bit 2), typeId 146 (bit 1) and the payload (bit 8). It is
                // then serialized, Base64-encoded and URL-encoded as UTF-8 to form the entity key.
                encodedKey.mode = 1;
                encodedKey.bitField0_ |= 2;
                keyBuilder.ensureMutable();
                encodedKey = (EntityKey) keyBuilder.instance();
                encodedKey.bitField0_ |= 1;
                encodedKey.entityType = 146L;
                keyBuilder.ensureMutable();
                encodedKey = (EntityKey) keyBuilder.instance();
                encodedKey.bitField0_ |= 8;
                encodedKey.entityId = keyBytes;
                // Flags 10 are Base64.URL_SAFE | Base64.NO_WRAP.
                String entityKey = URLEncoder.encode(Base64.encodeToString(EntityKeySerializer.serialize((EntityKey) keyBuilder.build()), 10),
                        StandardCharsets.UTF_8);
                itemBuilder.ensureMutable();
                item = (ActionItem) itemBuilder.instance();
                item.bitField0 |= 2;
                item.entityKey = entityKey;
                itemBuilder.ensureMutable();
                item = (ActionItem) itemBuilder.instance();
                item.extension = actionExtension;
                item.bitField0 |= 4;
                // The array holds one element; the loop checks only index 0 and throws a
                // NullPointerException naming that index if the built item is null.
                Object[] items = {itemBuilder.build()};
                for (int i = 0; i <= 0; i++) {
                    if (items[i] == null) {
                        throw new NullPointerException(StringConcat.concat(i, "at index "));
                    }
                }
                // Sends the one-item ImmutableSizedList, with size 1, to the store; the value returned by get(0)
                // is not kept.
                offlineStore.update(new ImmutableSizedList(items, 1)).get(0);
            } catch (OfflineStoreException e) {
                ((LogApi) ((LogApi) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/offline/player/OfflineDrmSessionExpirationMonitor", "onOfflineDrmSessionExpirationUpdateEvent", 82, "OfflineDrmSessionExpirationMonitor.java")).t("Couldn't update: %s", e.getMessage());
            }
        }
    }
}
