/*
 * The store of an account's saved profile photos: load gives (as a future) the photos saved last,
 * the default photos before any save; save keeps new ones.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProfileStore {
    private volatile ProfilePhotos saved = ProfilePhotos.defaultInstance;

    /** The key is not read: the store holds one account's photos. */
    public ListenableFuture load(Object key) {
        return Futures.immediateFuture(this.saved);
    }

    public void save(ProfilePhotos photos) {
        this.saved = photos;
    }
}
