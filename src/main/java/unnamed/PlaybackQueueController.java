package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.source.BaseMediaSource;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.OnesieMediaFetchIntegration;

/**
 * The player's side of the media fetch queue: it loads and queues playbacks, moves the queue on to
 * the next clip, and passes the player's state and the user's preferences on to the fetching of
 * the queued playbacks.
 */
public interface PlaybackQueueController {
  BaseMediaSource loadVideo(PlaybackSession playback, boolean adOnlyPlayback, Handler mainHandler,
      OnesieMediaFetchIntegration onesieIntegration);

  BaseMediaSource queueVideo(long transitionTimeMs, PlaybackSession playback, boolean adOnlyPlayback,
      Handler mainHandler, OnesieMediaFetchIntegration onesieIntegration);

  PlaybackSession findPlayback(String internalStreamingUrl, long initialSeekPositionMs, long postLiveSeekPositionMs);

  void truncateToCurrent();

  void notifyQueuingCompleted(boolean nonPlaybackProcessAlive);

  boolean canStartPlayback(Time time);

  void updateUserPreferences(PlayerParams createParamsProvider);

  void applyPlaybackPreferences(PlaybackSession playbackWrapper, boolean isPlayback);

  void onTrackSelected(TrackInfo subtitleData, PlaybackSession activePlayback);

  void notifyStuckPlayback();

  void onPlaybackStateChanged(PlaybackSession playback, boolean active);

  void releaseRetiredControllers();

  void updateHdHdrSupport(PlaybackSession playback, boolean hdHdrSupported);

  void updatePlaybackRate(PlaybackSession playbackWrapper);

  void notifyQueuingStarted(boolean forceStateDefault);

  void onSessionReset(EventLogger eventLogger, PlaybackSessionManager playbackStore);

  void advanceToQueuedClip(PlaybackSession playback, boolean withLogging);

  void updateAuthorizedFormats(PlaybackSession playbackWrapper);

  boolean isAcceptingQueue();

  boolean updateActiveClip(boolean active, Runnable runnable, boolean forced);

  void stopAcceptingQueue();
}
