/*
 * Downloads the media of a player response into the media cache (the value of a
 * CacheDownloadTask's provider): enqueue queues the download of windowMs from playbackTimeMs on,
 * for the given task, and gives the session of the download. The program's media cache downloader
 * stands behind it; no class of the tree implements it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface MediaCacheDownloadManager {
    DownloadSession enqueue(PlayerResponseModel response, long playbackTimeMs, long windowMs, CacheDownloadTask task);
}
