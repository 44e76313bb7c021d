package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ComponentCallbacks2;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's LRU cache: sized by its experiments, emptied by the memory trim registry when flag 1074092410 asks for it. */
@RunWith(RobolectricTestRunner.class)
public class TrimmableLruCacheTest {

    private static Backend backendWith(int trimFlag) {
        return new Backend() {
            @Override public int getInt(int key) { return key == 1074092410 ? trimFlag : 0; }
            @Override public long getLong(int key) { return 0L; }
            @Override public Batch newBuffer(int size) { throw new UnsupportedOperationException(); }
            @Override public void submit(Batch batch) { throw new UnsupportedOperationException(); }
            @Override public void reset() {}
            @Override public boolean isSet(int key) { return false; }
            @Override public boolean checkRange(int packedRange, int expectedValue) { return false; }
            @Override public boolean isReady() { return true; }
            @Override public byte[] readBytes(int packedRange, int length) { return new byte[0]; }
            @Override public byte[] readAllBytes() { return new byte[0]; }
            @Override public long[] readLongs() { return new long[0]; }
            @Override public long readCounter() { return 0; }
            @Override public boolean acceptValue(long value) { return false; }
        };
    }

    private static PlayerFlags flags(Map<Long, FlagValue> experiments) {
        FlagMap flagMap = new FlagMap();
        flagMap.values = experiments;
        ClientConfig config = new ClientConfig();
        config.experimentFlags = flagMap;
        ConfigStore store = new ConfigStore(new File("."));
        store.cachedConfig = config;
        PlayerFlags flags = new PlayerFlags(null);
        flags.primaryFlags = new FlagGroup();
        flags.primaryFlags.configStore = store;
        return flags;
    }

    private static TrimmableLruCache cache(PlayerFlags flags, int trimFlag, MemoryTrimRegistry registry) {
        ForwardingFactory backendHolder = new ForwardingFactory();
        backendHolder.a = () -> backendWith(trimFlag);
        return (TrimmableLruCache) new TrimmableLruCacheProvider(() -> flags, backendHolder, () -> registry).get();
    }

    @Test
    public void theSizeFlagSizesTheCacheAndATrimEmptiesARegisteredCache() {
        Map<Long, FlagValue> experiments = new HashMap<>();
        experiments.put(45658566L, new FlagValue(Boolean.TRUE));
        experiments.put(45657137L, new FlagValue(4L));
        MemoryTrimRegistry registry = new MemoryTrimRegistry();
        TrimmableLruCache cache = cache(flags(experiments), 2, registry);
        assertEquals(4, cache.maxSize());

        cache.put("a", "1");
        registry.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(1, cache.size());
        registry.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertEquals(0, cache.size());
    }

    @Test
    public void withoutTheFlagsTheCacheKeepsSixteenEntriesAndIsNotTrimmed() {
        MemoryTrimRegistry registry = new MemoryTrimRegistry();
        TrimmableLruCache cache = cache(flags(new HashMap<>()), 1, registry);
        assertEquals(16, cache.maxSize());

        cache.put("a", "1");
        registry.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertEquals(1, cache.size());
    }
}
