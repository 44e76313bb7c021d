/*
 * Stands for the native media fetch controller of the streaming player (C++ through JNI, not
 * served): it queues video clips, creates the playback controllers that fetch their media, and is
 * told of player, network and app state. create gives the stand-in, SegmentFetchController.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerWrapper;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

public abstract class MediaFetchController {

  public static MediaFetchController create(Object callbacks, ExecutorImpl scheduler,
      Object timerFactory, Object prefetchRequest, MediaFetchColdConfigOuterClass.MediaFetchColdConfig coldConfig,
      MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig, Object viewportSize,
      MetadataStoreImpl metadataStore, String finchExperimentName, Object sharedTracker) {
    return new SegmentFetchController();
  }

  public abstract PlaybackControllerOrError createPlaybackController(PlaybackControllerWrapper callbacks,
      Object playerConfig, Object streamingData, String heatmapCsiId, Object bufferManager,
      Object qoeLogger, Object streamContext, Object netFetch, String playbackId,
      byte[] policyToken, Object tokenManager, byte[] clientData, Object playbackParams,
      Object responseParams, Object prefetchData, Object rangeCache, Object segmentFetcher,
      Object formats, Object playbackType, Object mediaCapabilities);

  public abstract VideoClipOrError queueVideoClip(PlaybackController playbackController, Time startTime,
      Time clipStart, Time clipEnd);

  public abstract boolean transitionToQueuedClip(Object videoClip);

  public abstract void truncateQueue(int keep);

  public abstract boolean isReadyToStartPlayback(Time time, Time playbackPosition, Object unused);

  public abstract void onQueuingStarted();

  public abstract void onQueuingCompleted();

  public abstract void onQueuingCompletedThreadsafe();

  public abstract void onPlayerState(int state);

  public abstract void onSeek(Time seekTime);

  public abstract void onStuckPlayback();

  public abstract void onAppEnterBackground();

  public abstract void onNetworkStatusChange(boolean connected, int networkType);

  public abstract void onHotConfig(MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig);

  public abstract void onViewportSizeChange(Object viewportSize);

  public abstract void setMediaCapabilities(Object mediaCapabilities);

  public abstract void setPlaybackAgnosticUserPreferences(Object preferences);

  public abstract void restartPrefetchEvaluation(Object source);

  public abstract void restartPrefetchEvaluationThreadsafe(Object source);
}
