package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    private static BitmapDrawable drawable(int width, int height) {
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void drawablesAreFoundBySizeAndTheOldestGoBeyondEightMegabytes() {
        BitmapLruCache cache = new BitmapLruCache();
        BitmapDrawable first = drawable(1024, 1024); // 4 MiB
        cache.put(new DrawableCacheKey(1024, 1024, 1), first);
        assertSame(first, cache.get(new DrawableCacheKey(1024, 1024, 1)));
        assertNull(cache.get(new DrawableCacheKey(1024, 1024, 2)));
        assertEquals(4 * 1024 * 1024, cache.size());

        cache.put(new DrawableCacheKey(1024, 512, 1), drawable(1024, 512)); // 2 MiB
        cache.put(new DrawableCacheKey(512, 1024, 1), drawable(512, 1024)); // 2 MiB, full
        assertSame(first, cache.get(new DrawableCacheKey(1024, 1024, 1)));
        cache.put(new DrawableCacheKey(1, 1, 1), drawable(1, 1));
        // the least recently used entry (1024 x 512) made room
        assertNull(cache.get(new DrawableCacheKey(1024, 512, 1)));
        assertSame(first, cache.get(new DrawableCacheKey(1024, 1024, 1)));
        assertEquals(6 * 1024 * 1024 + 4, cache.size());
    }
}
