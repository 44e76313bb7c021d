package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import androidx.media3.datasource.cache.CacheSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheInitializerTest {
    private File dir;
    private FileCacheStorage storage;

    /** Writes key's data folder and, when spans is not null, its metadata (spans: itag, first byte, chunk lengths...). */
    private void store(String key, long lastAccess, long[][] spans) throws IOException {
        File data = new File(dir, storage.keyEncoder.encode(key));
        data.mkdirs();
        new FileOutputStream(new File(data, "0")).close();
        if (spans == null) {
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(storage.pairFor("media", key).metaFile))) {
            out.writeUTF(key);
            out.writeLong(lastAccess);
            out.writeInt(spans.length);
            for (long[] span : spans) {
                out.writeInt((int) span[0]);
                out.writeUTF("");
                out.writeLong(span[1]);
                out.writeLong(1000L);
                out.writeInt(-1);
                out.writeInt(span.length - 2);
                for (int i = 2; i < span.length; i++) {
                    out.writeLong(0L);
                    out.writeLong(span[i]);
                }
            }
        }
    }

    @Test
    public void theIndexIsRebuiltFromStoredMetadataAndUnmatchedFilesAreDeleted() throws Exception {
        dir = Files.createTempDirectory("mediacache").toFile();
        storage = new FileCacheStorage(dir, "media");
        store("v.1", 50L, new long[][] {{140, 0, 1000, 500}, {251, 0, 200}});
        store("v2", 20L, new long[][] {{140, 4096, 100}});
        store("orphan", 0L, null);
        new File(dir, "empty").mkdirs();
        new FileOutputStream(storage.pairFor("media", "stale").metaFile).close();
        store("broken", 0L, null);
        try (FileOutputStream out = new FileOutputStream(storage.pairFor("media", "broken").metaFile)) {
            out.write(new byte[] {0, 6, 'b'});
        }

        CacheContext context = new CacheContextImpl(RuntimeEnvironment.getApplication(),
                new ConfigStore(Files.createTempDirectory("config").toFile()));
        context.snapshot = new ExperimentSnapshot();
        MediaCache cache = new MediaCache(storage, new Clock() {}, context, Runnable::run);
        List<CacheStats> told = new ArrayList<>();
        cache.listener = new CacheListener(told::add);

        new CacheInitializer(cache).run();

        assertEquals(CacheState.INITIALIZED, cache.state.get());
        assertEquals(2, cache.entries.size());
        assertArrayEquals(new Object[] {"v2", "v.1"}, cache.keyOrder.toArray());
        assertEquals(1800L, cache.totalBytes);
        assertEquals(1800L, cache.sizeBytes.get());
        assertEquals(3, cache.spanKeys.size());
        assertEquals(5000L, cache.timeoutMs);
        assertEquals(1, told.size());
        assertNotNull(cache.stats);
        assertFalse(new File(dir, "orphan").exists());
        assertFalse(storage.pairFor("media", "stale").metaFile.exists());
        assertFalse(new File(dir, "broken").exists());
        assertFalse(storage.pairFor("media", "broken").metaFile.exists());
        assertFalse(new File(dir, "empty").exists());
        assertTrue(storage.pairFor("media", "v.1").metaFile.exists());
    }

    @Test
    public void aChunkLoadsAsACachedSpanOnlyWhileItsFileIsThere() throws Exception {
        dir = Files.createTempDirectory("mediacache").toFile();
        storage = new FileCacheStorage(dir, "media");
        CacheContext context = new CacheContextImpl(RuntimeEnvironment.getApplication(),
                new ConfigStore(Files.createTempDirectory("config").toFile()));
        MediaCache cache = new MediaCache(storage, new Clock() {}, context, Runnable::run);
        MediaCacheEntry entry = new MediaCacheEntry("v1", storage, cache.clock, context);
        entry.lastAccess.set(77L);
        CacheSpanKey span = new CacheSpanKey("v1", new SpanIdentifier(140, "", 0L));
        Chunk stored = new Chunk(0L, 10L);
        File file = storage.chunkFile(span, stored);
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        SpanLoadFunction load = new SpanLoadFunction(cache, span, entry);

        CacheSpan cached = (CacheSpan) load.apply(stored);
        CacheSpan hole = (CacheSpan) load.apply(new Chunk(10L, 10L));

        assertTrue(cached.isCached);
        assertEquals(file, cached.file);
        assertEquals(span.spanKey(), cached.key);
        assertEquals(77L, cached.lastTouchTimestamp);
        assertFalse(hole.isCached);
        assertEquals(10L, hole.position);
    }
}
