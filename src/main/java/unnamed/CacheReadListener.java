/*
 * Watches the kill switch of the cache factory path (flag 45379401) for an ExoCacheSupplier: once
 * it turns true, the supplier forgets the backends it built, so that its next get() builds them
 * again on the path the flags now select.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;

public final class CacheReadListener implements Consumer2 {
    private final ExoCacheSupplier supplier;

    public CacheReadListener(ExoCacheSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void accept(Object killSwitchOn) {
        if (Boolean.TRUE.equals(killSwitchOn)) {
            synchronized (supplier) {
                supplier.cacheMap.clear();
            }
        }
    }
}
