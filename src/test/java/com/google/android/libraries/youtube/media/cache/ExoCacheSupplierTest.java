package com.google.android.libraries.youtube.media.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import com.google.android.libraries.youtube.media.ExoCacheModule$2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CacheContext;
import unnamed.CacheContextImpl;
import unnamed.CacheStatsImpl;
import unnamed.ClientConfig;
import unnamed.ConfigStore;
import unnamed.ExoCacheImpl;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.FlagMap;
import unnamed.ImageSettings;
import unnamed.MediaCacheBackend;
import unnamed.MediaCacheConfig;
import unnamed.MediaCacheFlags;

@RunWith(RobolectricTestRunner.class)
public class ExoCacheSupplierTest {

    private static ExoCacheSupplier supplier(File dir) {
        MediaCacheConfig cacheConfig = new MediaCacheConfig();
        cacheConfig.maxBytes = 12;
        cacheConfig.fallbackBytes = 12;
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.imageSettings = new ImageSettings();
        clientConfig.imageSettings.cacheConfig = cacheConfig;
        ConfigStore configStore = new ConfigStore(dir);
        configStore.cachedConfig = clientConfig;
        CacheContext cacheContext = new CacheContextImpl(RuntimeEnvironment.getApplication(), configStore);
        cacheContext.experimentState = new ExperimentState();
        return new ExoCacheSupplier(configStore, () -> dir, used -> used * 2, null, null, null, cacheContext, RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSuppliedCacheStoresSpansPerDirectoryAndEvictsTheOldestOverItsLimit() throws Exception {
        File dir = Files.createTempDirectory("media").toFile();
        ExoCacheSupplier supplier = supplier(dir);

        MediaCacheBackend backend = supplier.get();
        assertSame(backend, supplier.get());
        SimpleCache cache = ((ExoCacheImpl) backend).cache;
        write(cache, "first", 8);
        assertTrue(backend.covers("first", 0, 8));
        assertFalse(backend.covers("first", 0, 9));
        assertEquals(8, ((CacheStatsImpl) supplier.stats()).usedBytes);

        // 16 bytes would pass the 12-byte limit: the least recently used span goes
        write(cache, "second", 8);
        assertTrue(backend.getCachedSpans("first").isEmpty());
        assertEquals(1, backend.getCachedSpans("second").size());
        CacheStatsImpl stats = (CacheStatsImpl) supplier.stats();
        assertEquals(8, stats.usedBytes);
        assertEquals(12, stats.totalBytes);
        assertEquals(";inst.simple", stats.instanceTag);
    }

    @Test
    public void theConfigsDisableCacheFlagLeavesTheModuleWithoutABackend() throws Exception {
        ExoCacheSupplier supplier = supplier(Files.createTempDirectory("media").toFile());
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = new ClientConfig();
        values.cachedConfig.flags = new FlagMap();
        ExoCacheModule$2 module = new ExoCacheModule$2(values, supplier);
        assertSame(supplier.get(), module.get());

        values.cachedConfig.flags.mediaCacheFlags = new MediaCacheFlags();
        values.cachedConfig.flags.mediaCacheFlags.disableCache = true;
        assertNull(module.get());
    }

    private static void write(SimpleCache cache, String key, int length) throws Exception {
        CacheSpan hole = cache.startReadWrite(key, 0, length);
        File file = cache.startFile(key, 0, length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[length]);
        }
        cache.commitFile(file, length);
        cache.releaseHoleSpan(hole);
    }
}
