/*
 * Binds an OnesieResponseSelector and a BufferManagerImpl to one playback controller identified by
 * controllerId, holding the SyncLock class monitor around selector calls. selectForPlayback routes
 * buffer manager errors to the controller and registers the selection. onPlayerResponse tries to
 * attach the buffer manager to the playback and, if it declines, drops the selection and reports
 * an error. release and dispose drop the selection and set the disposed flag, after which
 * getBufferManager returns null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveMetadataCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LicenseManager;
import unnamed.PlaybackSession;
import unnamed.ErrorCategory;
import unnamed.ErrorConverter;
import unnamed.SyncLock;
import unnamed.AdSlotList;
import unnamed.PlaybackAdConfig;
import unnamed.PlayerConfigProto;
import unnamed.DrmSessionManager;

/**
 * Platypus implementation of {@link OnesieMediaFetchIntegration}.
 * It is used as the holder for {@link BufferManagerImpl}.
 */
public class PlatypusOnesieMediaFetchIntegration implements OnesieMediaFetchIntegration {
  private final OnesieResponseSelector responseSelector;
  private final BufferManagerImpl bufferManager;
  /**
   * Key under which this integration's selection is registered with the selector and later
   * removed.
   */
  private final String controllerId;

  /**
   * Set by release, dispose or a declined attach and never cleared; only getBufferManager reads
   * it, so the other methods still reach the selector afterwards.
   */
  private final AtomicBoolean disposed = new AtomicBoolean(false);

  /**
   * Create the object.
   * @param responseSelector          The onesie response selector.
   * @param bufferManager             The buffer manager.
   * @param controllerId              The controller ID of the call.
   */
  public PlatypusOnesieMediaFetchIntegration(
      OnesieResponseSelector responseSelector,
      BufferManagerImpl bufferManager,
      String controllerId) {
    this.responseSelector = responseSelector;
    this.bufferManager = bufferManager;
    this.controllerId = controllerId;
  }

  @Override
  public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId) {
    synchronized(SyncLock.class) {
      return responseSelector.getSelectableFormats(videoId);
    }
  }

  @Override
  public final OnesieResponseParams getResponseParams() {
    boolean isActive;
    synchronized (SyncLock.class) {
      isActive = responseSelector.isOnesieActiveForPlaybackControllerCreation(controllerId);
    }
    // Only the active flag comes from the selector; the second parameter is always null here.
    return new OnesieResponseParams(isActive, null);
  }

  @Override
  public final BufferManagerImpl getBufferManager() {
    return disposed.get() ? null : bufferManager;
  }

  @Override
  public final void selectForPlayback(
      PlaybackControllerWrapper playbackControllerWrapper,
      PlaybackController playbackController) {
    synchronized (SyncLock.class) {
      // The error handler is installed before the selection is made, so buffer manager errors are
      // routed to this controller's exception handler.
      if (bufferManager != null) {
        bufferManager.setErrorHandler(
            new PlatypusOnesieMediaFetchIntegration$$ExternalSyntheticLambda0(playbackControllerWrapper));
      }
      responseSelector.selectForPlayback(controllerId, playbackController);
    }
  }

  @Override
  public final void release() {
    synchronized (SyncLock.class) {
      // Same steps as dispose: unselect under the lock, then mark disposed.
      responseSelector.unselectForPlaybackAndDispose(controllerId);
    }
    disposed.set(true);
  }

  @Override
  public final boolean isCompatibleWithPlayerResponse(String onesieId, long durationMs,
      AdSlotList featuredAds, boolean isBroadcastingLive, boolean moreThanHalfDvr,
      String url, int numSeekableSegments, boolean lowerLatency, boolean isSeekable) {
    // Bundles the live flags, DVR coverage, URL and seekable segment count for the selector's
    // compatibility check.
    LiveMetadataCompatibilityRequirements liveMetadataCompatibilityRequirements =
        new LiveMetadataCompatibilityRequirements(isBroadcastingLive, moreThanHalfDvr, url, numSeekableSegments);
    // featuredAds is copied into a new list, and a duration of -2 is mapped to Time.INFINITY with
    // lowerLatency or Time.ZERO without; any other value becomes new Time(durationMs, 1000), e.g.
    // 90000 gives Time(90000, 1000).
    PlayerResponseCompatibilityRequirements compatibilityRequirements =
        new PlayerResponseCompatibilityRequirements(
            new ArrayList<>(featuredAds),
            durationMs == -2L
            ? (lowerLatency ? Time.INFINITY : Time.ZERO)
            : new Time(durationMs, 1000L),
            liveMetadataCompatibilityRequirements,
            isSeekable);

    boolean compatible;
    synchronized (SyncLock.class) {
      compatible = responseSelector.isCompatibleWithPlayerResponse(onesieId, compatibilityRequirements);
    }
    return compatible;
  }

  @Override
  public final void attach(
      PlaybackSession onesiePlaybackState) {
    // Without a buffer manager the call does nothing: no attach, no unselect and no error
    // reported.
    if (bufferManager != null) {
      long currentTime = onesiePlaybackState.getCurrentPositionUs();
      // Converts the start time from milliseconds to microseconds to match currentTime; e.g. 2500
      // ms becomes 2500000.
      long vodPlaybackStartTimeUs = onesiePlaybackState.startPositionMs * 1000L;

      boolean useBufferManager;
      synchronized (SyncLock.class) {
        String videoId = onesiePlaybackState.videoId;
        DrmSessionManager loadControl = onesiePlaybackState.loadControl;
        LicenseManager licenseManager = onesiePlaybackState.licenseManager;
        PlaybackAdConfig adConfig = onesiePlaybackState.playerConfig.settings.adConfig;
        // True when the ad config, or its default when absent, holds at least one slot.
        boolean hasAdSlots = (adConfig == null ? PlaybackAdConfig.defaultInstance : adConfig).slots.size() > 0;
        PlayerConfigProto configProto = onesiePlaybackState.playerConfig.settings;
        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig =
            configProto.manifestlessWindowedLiveConfig;
        Long dvrWindowLengthMs;
        // dvrWindowLengthMs is read only when mask 2 of bitField0_ is set; otherwise null is
        // passed, so an unset length differs from zero.
        if (((liveConfig == null
            ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
            : liveConfig).bitField0_ & 2) != 0) {
          ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig currentLiveConfig =
              configProto.manifestlessWindowedLiveConfig;
          dvrWindowLengthMs = (currentLiveConfig == null
              ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
              : currentLiveConfig).dvrWindowLengthMs;
        } else {
          dvrWindowLengthMs = null;
        }
        // attachToPlayback decides whether this onesie data is used for the playback; false means
        // the buffer manager declined it.
        useBufferManager = bufferManager.attachToPlayback(
            videoId,
            currentTime,
            vodPlaybackStartTimeUs,
            loadControl,
            licenseManager,
            hasAdSlots,
            dvrWindowLengthMs,
            VideoStreamingData.isLive(onesiePlaybackState.streamingData.streamType));
        // A declined attach tears down the selection the same way dispose does, so the selector
        // drops this controller.
        if (!useBufferManager) {
          synchronized (SyncLock.class) {
            responseSelector.unselectForPlaybackAndDispose(controllerId);
          }
          disposed.set(true);
        }
      }

      // The error is raised outside the lock, tagged onesie.ignored with the current position in
      // milliseconds, through the session's event logger.
      if (!useBufferManager) {
        ErrorConverter error = new ErrorConverter("onesie.ignored", onesiePlaybackState.currentPositionMs);
        onesiePlaybackState.eventLogger.reportError(error);
      } else {
        ErrorCategory category = ErrorCategory.ABR;
      }
    }
  }

  @Override
  public final void dispose() {
    synchronized (SyncLock.class) {
      responseSelector.unselectForPlaybackAndDispose(controllerId);
    }
    disposed.set(true);
  }
}
