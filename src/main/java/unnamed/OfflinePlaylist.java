/*
 * An offline playlist: the videos the offline store holds for the playlist id.
 */
package unnamed;

import android.content.Context;
import java.util.List;

public final class OfflinePlaylist implements VideoList {
    private final Context context;
    private final OfflineStore store;
    private final String playlistId;

    public OfflinePlaylist(Context context, OfflineStore store, String playlistId) {
        this.context = context;
        this.store = store;
        this.playlistId = playlistId;
    }

    @Override
    public List getVideos() {
        return store.getPlaylistVideos(playlistId);
    }
}
