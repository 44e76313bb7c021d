/*
 * What OfflinePlayerLoader builds an OfflinePlaylist from: the Android context and the holder of
 * the offline store.
 */
package unnamed;

import android.content.Context;

public final class OfflinePlaylistFactory {
    public final Context context;
    public final OfflineStoreHolder storeHolder;

    public OfflinePlaylistFactory(Context context, OfflineStoreHolder storeHolder) {
        this.context = context;
        this.storeHolder = storeHolder;
    }
}
