package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import com.google.protobuf.ExtensionRegistryLite;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmSessionExpirationUpdaterTest {
    private static final long NOW_MILLIS = 1_700_000_012_345L;

    /** The offline store of the identity, as the monitor holds it: keeps what it is asked to write. */
    private static final class RecordingStore implements OfflineStore {
        final List<ActionItem> written = new ArrayList<>();
        boolean failing;

        @Override
        public List update(List items) throws OfflineStoreException {
            if (failing) {
                throw new OfflineStoreException("store closed");
            }
            List<Object> results = new ArrayList<>();
            for (Object item : items) {
                written.add((ActionItem) item);
                results.add(Boolean.TRUE);
            }
            return results;
        }

        @Override
        public List getPlaylistVideos(String playlistId) {
            return new ArrayList<>();
        }
    }

    private static Clock3 clockAt(long millis) {
        return new Clock3() {
            @Override public long now() { return millis; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(millis); }
            @Override public long elapsedMillis() { return 0; }
            @Override public Duration elapsedRealtime() { return Duration.ZERO; }
            @Override public Duration uptime() { return Duration.ZERO; }
            @Override public long nanoTime() { return 0; }
        };
    }

    @Test
    public void anExpirationUpdateIsStoredAsAnActionOnTheVideosEntityWithTheUpdateTime() throws Exception {
        RecordingStore store = new RecordingStore();
        OfflineDrmSessionExpirationMonitor monitor = new OfflineDrmSessionExpirationMonitor(store, clockAt(NOW_MILLIS), null);

        new DrmSessionExpirationUpdater(monitor).accept(new OfflineDrmSessionExpirationUpdateEvent("vid-123"));

        assertEquals(1, store.written.size());
        ActionItem item = store.written.get(0);
        assertEquals(4, item.type);
        EntityKey key = (EntityKey) LiteMessage.parseFrom(EntityKey.DEFAULT_INSTANCE,
                Base64.decode(URLDecoder.decode(item.entityKey, StandardCharsets.UTF_8), Base64.URL_SAFE),
                ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(1, key.mode);
        assertEquals(146L, key.entityType);
        assertEquals("vid-123", key.entityId.toStringUtf8());

        // The update time travels on the wire as the action's timestamp extension, in whole seconds.
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(TimestampExtension.EXTENSION);
        ActionItem parsed = (ActionItem) LiteMessage.parseFrom(ActionItem.DEFAULT_INSTANCE, item.toByteArray(), registry);
        assertTrue(parsed.extension.hasExtension(TimestampExtension.EXTENSION));
        TimestampExtension timestamp = (TimestampExtension) parsed.extension.getExtension(TimestampExtension.EXTENSION);
        assertEquals(NOW_MILLIS / 1000L, timestamp.updatedAtSeconds);
    }

    @Test
    public void aStoreThatFailsDoesNotReachTheCaller() {
        RecordingStore store = new RecordingStore();
        store.failing = true;
        OfflineDrmSessionExpirationMonitor monitor = new OfflineDrmSessionExpirationMonitor(store, clockAt(NOW_MILLIS), null);

        new DrmSessionExpirationUpdater(monitor).accept(new OfflineDrmSessionExpirationUpdateEvent("vid-123"));

        assertTrue(store.written.isEmpty());
    }
}
