/*
 * Handles the outcome of one prefetch for its owning PrefetchTask. A received player response, if
 * the request is not yet released, is optionally transformed and enqueued as a media cache
 * download. State codes 3, 4 and 5 mark the request as cancelled.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

final class PrefetchResponseListener implements PlayerResponseListener {

  final PrefetchTask owner;

  public PrefetchResponseListener(PrefetchTask owner) {
    this.owner = owner;
  }

  @Override public void onPlayerResponse(PlayerResponseModel response) {
    VideoPrefetchTask request = this.owner.request;
    if (!request.cancelled) {
      PlayerResponseModel prefetchResponse = (PlayerResponseModel) ((ResponseTransformer) request.viewportSupplier.get()).toOptional(
          response
          ).orElse(null);

      prefetchResponse = prefetchResponse == null ? response : prefetchResponse;

      CacheDownloadTask cacheDownload = request.listenerHolder;
      MediaCacheDownloadManager manager = (MediaCacheDownloadManager) cacheDownload.cacheManagerProvider.get();
      // A null manager is logged as an error and no download is enqueued.
      if (manager == null) {
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.player,
            "MediaCacheDownloadManagerProvider misconfigured");
      } else {
        long playbackTime = prefetchResponse.getPlayerConfig().e();
        long windowMs = cacheDownload.window.windowMs;
        CacheDownloadFlags flags = cacheDownload.flags;
        // Active flags are cleared before the download is enqueued.
        if (flags.isActive()) {
          flags.clear();
        }
        // The returned session is kept on the cache task, which is also passed to enqueue as the
        // last argument.
        cacheDownload.session = manager.enqueue(prefetchResponse, playbackTime, windowMs, cacheDownload);
      }
    }
  }

  /**
   * Cases 3, 4 and 5 fall through to a single assignment; any other code is ignored. PrefetchTask
   * reports 4 for invalid input and 5 when prefetching is disabled.
   */
  @Override public void onStateChanged(int state) {
    switch (state) {
      case 3:
      case 4:
      case 5:
        owner.request.cancelled = true;
    }
  }
}
