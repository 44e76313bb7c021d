package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagStoreTest {

    private final FlagStoreConfig config =
            new FlagStoreConfig(RuntimeEnvironment.getApplication(), MoreExecutors::directExecutor);

    private PhenotypeFlagStore register(FlagStoreRegistry registry, String name, boolean cached) {
        boolean[] created = new boolean[1];
        FlagStoreOptions options = new FlagStoreOptions(context -> name, false, cached, null);
        FlagStoreEntry entry = (FlagStoreEntry) registry.entries.computeIfAbsent(name, new FlagStoreFunction(config, options, created));
        assertTrue(created[0]);
        return entry.store;
    }

    @Test
    public void theRegistryDropsStaleOrInvalidatedUpdatesOfStoresThatKeepTheirFlags() {
        FlagStoreRegistry registry = new FlagStoreRegistry();
        PhenotypeFlagStore kept = register(registry, "com.example.kept", true);
        assertEquals("com.example.kept", kept.storeName);

        FlagUpdate fresh = new FlagUpdate(new FlagUpdateMetadata(1, true));
        kept.currentUpdate = fresh;
        assertFalse(registry.flush(List.of("com.example.kept")));
        assertSame(fresh, kept.currentUpdate);

        // a flag change reported for the update invalidates the store, and the flush drops it
        new FlagStoreResponseFunction(kept, fresh).apply(new FlagEvent(29501));
        assertTrue(fresh.stale);
        registry.flush(List.of("com.example.kept", "com.example.unknown"));
        assertNull(kept.currentUpdate);
        assertEquals(1, kept.generation.count.get());

        // an update whose file source was invalidated goes too
        kept.currentUpdate = new FlagUpdate(new FlagUpdateMetadata(1, false));
        config.invalidations.put("com.example.kept", FlagStoreSource.FILE, true);
        registry.flush(List.of("com.example.kept"));
        assertNull(kept.currentUpdate);
        assertEquals(2, kept.generation.count.get());

        // a store without persistence is reported, and other status codes change nothing
        PhenotypeFlagStore plain = register(registry, "com.example.plain", false);
        assertTrue(registry.flush(List.of("com.example.plain")));
        FlagUpdate other = new FlagUpdate(new FlagUpdateMetadata(1, true));
        new FlagStoreResponseFunction(plain, other).apply(new FlagEvent(29500));
        assertFalse(other.stale);
    }

    @Test
    public void aRefreshOnTheUnlockedDeviceDropsTheCachedUpdate() {
        PhenotypeFlagStore store = register(new FlagStoreRegistry(), "com.example.refreshed", true);
        store.currentUpdate = new FlagUpdate(new FlagUpdateMetadata(1, false));
        new FlagStoreRefreshTask(store).run();
        assertNull(store.currentUpdate);
        assertEquals(1, store.generation.count.get());
    }

    @Test
    public void aFlagReadRecordsTheStoresAccountAndThePersistedFlagsLoadOncePerConfig() throws Exception {
        FlagStoreConfig background = new FlagStoreConfig(RuntimeEnvironment.getApplication(),
                () -> new BackgroundExecutor(MoreExecutors.newDirectExecutorService()));
        PhenotypeFlagStore kept = new PhenotypeFlagStore(background, new FlagStoreOptions(context -> "com.example.kept", false, true, null));
        PhenotypeFlagStore plain = new PhenotypeFlagStore(background, new FlagStoreOptions(context -> "com.example.plain", false, false, null));

        new FlagStoreInitTask(kept).run();
        new FlagStoreInitTask(plain).run();
        Object record = FlagFetchers.forConfig(background).fetch(accounts -> accounts, MoreExecutors.directExecutor()).get();
        assertEquals(Map.of("com.example.kept", "", "com.example.plain", ""), record);

        // a store that keeps no flags on the device loads nothing while the config names no persistence
        PersistenceLoader loader = background.persistenceLoader;
        new FlagStoreLoadTask(plain).run();
        assertNull(loader.loadFuture);

        new FlagStoreLoadTask(kept).run();
        ListenableFuture load = loader.loadFuture;
        assertEquals(Map.of(), load.get());
        new FlagStoreLoadTask(kept).run();
        assertSame(load, loader.loadFuture);
        assertEquals(1, loader.listeners.size());
    }
}
