package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.base.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCacheFactory2Test {
    private final Supplier supplier = () -> "cache";
    private final StorageManager storage = new StorageManager();
    private final MediaConfig config = MediaConfig.DEFAULT_INSTANCE;
    private final ComponentProvider shared = () -> {
        throw new AssertionError("the shared supplier is passed on uncalled");
    };

    private static ProviderHolder2 holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private MediaCacheFactory2 factory(ProviderHolder2 logger) {
        return new MediaCacheFactory2(holder(supplier), shared, holder(null), () -> null, () -> storage, logger,
                holder(null), () -> config);
    }

    @Test
    public void buildsAManagerOnEachGet() {
        MediaCacheFactory2 factory = factory(holder(null));
        MediaCacheManager manager = (MediaCacheManager) factory.get();
        assertSame(supplier, manager.supplier);
        assertSame(shared, manager.sharedSupplier);
        assertSame(storage, manager.storageManager);
        assertSame(config, manager.mediaConfig);
        assertNotSame(manager, factory.get());
    }

    @Test
    public void unboundDelegateFails() {
        assertThrows(IllegalStateException.class, () -> factory(new ProviderHolder2()).get());
    }
}
