/*
 * The offline store of the signed-in identity: update writes action items (each keyed by its
 * entity key, as DrmSessionExpirationUpdater builds them) and gives back one result an item. The
 * offline DRM session monitor and the offline playlists read through it.
 */
package unnamed;

import java.util.List;

public interface OfflineStore {
    List update(List items) throws OfflineStoreException;

    /** The videos (OfflineVideo) the store holds for the playlist, in playlist order. */
    List getPlaylistVideos(String playlistId);
}
