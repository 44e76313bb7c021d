/*
 * Wraps the native playback controller of one playback: it holds the playback request, the media
 * source and buffer manager that the controller pushes into, the error handler, and the executors
 * that its work is posted to. The state flags change only when asked to a new value, and each
 * setter reports whether it changed anything.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.BufferedRangeCache;
import unnamed.CachedSegmentFetcher;
import unnamed.DecoderImplementation;
import unnamed.ErrorLogger;
import unnamed.ExecutorFactory;
import unnamed.TrackInfo;
import unnamed.TrackType;
import unnamed.PlaybackSession;

public class PlaybackControllerWrapper implements ExecutorFactory {

  public final PlaybackSession request;
  public final ErrorLogger errorLogger;
  public final MediaPushMediaSource mediaSource;
  public final BufferManagerImpl bufferManager;
  public final ErrorHandler errorHandler;
  public final Handler handler;
  public final ViewportDimensionsSupplier viewportSupplier;
  public final Object playerParams;
  final PlaybackControllerWrapper$Callbacks callbacks;
  public final ScheduledExecutorService executor;
  public final Executor alternateExecutor;
  public final AtomicBoolean preparedFlag = new AtomicBoolean();
  public final AtomicBoolean startedFlag = new AtomicBoolean();
  public final List pendingClips = new ArrayList();

  /** The native controller, once the fetch controller has created it; null after release. */
  public PlaybackController playbackController;
  public Object clip;
  public DecoderImplementation decoderType;
  public boolean useFallback;
  public boolean enabled;
  public boolean adOnlyPlayback;
  public boolean clientSelectionStarted;
  public boolean selectionPrepared;
  public boolean playbackPreferences;
  public boolean active;
  public boolean released;
  /** Why the buffer of a track was last dropped for a format change. */
  public String lastChangeReason;
  /** The track last selected for this playback, or null before any is. */
  public TrackInfo selectedTrack;

  public PlaybackControllerWrapper(PlaybackSession request, ErrorLogger errorLogger,
      MediaPushMediaSource mediaSource, BufferManagerImpl bufferManager, ErrorHandler errorHandler,
      Handler handler, ViewportDimensionsSupplier viewportSupplier, Object playerParams,
      PlaybackControllerWrapper$Callbacks callbacks, ScheduledExecutorService executor,
      Executor alternateExecutor) {
    this.request = request;
    this.errorLogger = errorLogger;
    this.mediaSource = mediaSource;
    this.bufferManager = bufferManager;
    this.errorHandler = errorHandler;
    this.handler = handler;
    this.viewportSupplier = viewportSupplier;
    this.playerParams = playerParams;
    this.callbacks = callbacks;
    this.executor = executor;
    this.alternateExecutor = alternateExecutor;
  }

  /** The quality error that stands for the exception: its error type is the code. */
  public static QoeError toQoeError(PlatypusException exception) {
    return new QoeError(exception.errorType.toString(), new ArrayList<>());
  }

  public void configure(boolean adOnlyPlayback) {
    this.adOnlyPlayback = adOnlyPlayback;
  }

  public void startClientSelection() {
    clientSelectionStarted = true;
  }

  public boolean prepareSelection(boolean prepared) {
    boolean changed = selectionPrepared != prepared;
    selectionPrepared = prepared;
    return changed;
  }

  public boolean updatePreferences(boolean isPlayback) {
    boolean changed = playbackPreferences != isPlayback;
    playbackPreferences = isPlayback;
    return changed;
  }

  public boolean updateActiveState(boolean active) {
    boolean changed = this.active != active;
    this.active = active;
    return changed;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setHdHdrSupported(boolean supported) {
    if (playbackController != null) {
      playbackController.setHdHdrSupported(supported);
    }
  }

  /**
   * Takes the native controller the fetch controller created for this playback (with the onesie
   * integration and the online and offline media caches it was created with); the onesie
   * integration, if any, is selected for the new controller.
   */
  public void attachPlaybackController(PlaybackController playbackController,
      OnesieMediaFetchIntegration onesieIntegration, BufferedRangeCache onlineCache,
      CachedSegmentFetcher offlineCache, boolean serverSelected) {
    this.playbackController = playbackController;
    if (onesieIntegration != null) {
      onesieIntegration.selectForPlayback(this, playbackController);
    }
  }

  /** Keeps the track selected for this playback. */
  public void selectTrack(TrackInfo track) {
    this.selectedTrack = track;
  }

  public List getPendingClips() {
    return pendingClips;
  }

  /** Drops the buffer of the track, whose formats changed for the given reason. */
  public void recordChange(TrackType trackType, String reason) {
    lastChangeReason = reason;
    bufferManager.discardTrackBuffer(trackType);
  }

  /** Drops everything buffered for this playback. */
  public void flushBuffers() {
    bufferManager.discardBuffer();
  }

  /** Lets go of the native controller and tells the callbacks; later calls do nothing. */
  public void release() {
    if (released) {
      return;
    }
    released = true;
    playbackController = null;
    callbacks.onRelease(this);
  }
}
