/*
 * Contract for starting playback requests: paired or stream-set forms that carry both player and
 * watch-next responses, and single futures for the player response alone or for requests with
 * extra options or start state.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackFetcher {

  @Deprecated
  Pair startPlaybackPair(PlaybackStartDescriptor descriptor, String launchId,
      PlayerRequestConfig playerConfigModel, boolean playVideoDuringRequest);

  /**
   * In PlaybackRequesterImpl the returned set holds one stream per request class, PlayerRequest
   * and WatchNextRequest, plus a disposable that stops the work.
   */
  StreamSet startPlaybackStream(PlaybackStartDescriptor descriptor, String launchId,
      PlayerRequestConfig playerConfigModel, boolean playVideoDuringRequest);

  ListenableFuture requestPlayback(PlaybackStartDescriptor descriptor, String playlistId,
      int startPositionSec, ResponseOverride responseOverride, PlayerRequestConfig playerConfigModel);

  ListenableFuture fetchPlayerResponse(
      PlaybackStartDescriptor descriptor, PlayerRequestConfig playerConfigModel);

  ListenableFuture requestPlaybackWithOptions(PlaybackStartDescriptor descriptor,
      PlaybackOptions options, TickLogger credentials, PlayerRequestConfig playerConfigModel);

  ListenableFuture requestPlaybackFuture(String launchId,
      PlaybackStartDescriptor descriptor, PlayerRequestConfig configModel, boolean playVideoDuringRequest);
}
