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
import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimelineFactory;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource$Client;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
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
import unnamed.ArrayWrapper;
import unnamed.StateHolder;

public class PlaybackControllerWrapper implements ExecutorFactory, MediaPushMediaSource$Client {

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

  /**
   * The engine's source info: it pushes the playback's selected formats (the client's choice), so
   * the media source is prepared with their tracks, one group of one format each (its id the itag),
   * and this wrapper as its client.
   */
  public void onSourceInfo() {
    List tracks = new ArrayList();
    TrackGroup audio = group(request.currentAudioFormat, TrackType.TRACK_TYPE_AUDIO, tracks);
    TrackGroup video = group(request.selectedVideoFormat, TrackType.TRACK_TYPE_VIDEO, tracks);
    mediaSource.prepareSource(new StateHolder(null, new ArrayWrapper(tracks.toArray(), tracks.size()), audio == null ? null : () -> audio,
        video == null ? null : () -> video), this);
  }

  private static TrackGroup group(FormatStreamModel format, TrackType type, List tracks) {
    if (format == null) {
      return null;
    }
    tracks.add(type);
    return new TrackGroup(new Format.Builder().setId(String.valueOf(format.formatId))
        .setContainerMimeType(format.formatStream.mimeType)
        .setSampleMimeType(MimeTypes.getMediaMimeType(format.formatStream.codec)).setCodecs(format.formatStream.codec)
        .setWidth(format.formatStream.width > 0 ? format.formatStream.width : Format.NO_VALUE)
        .setHeight(format.formatStream.height > 0 ? format.formatStream.height : Format.NO_VALUE)
        .setAverageBitrate((int) format.bitrate).build());
  }

  /**
   * The engine's live window: pushed up to pushedUs of the stream's time, whose head is at headUs.
   * The media source's live timeline is published from it: seekable from the start of what is
   * pushed to the head, which is live.
   */
  public void onLiveWindow(long startUs, long pushedUs, long headUs) {
    LiveTimelineFactory timeline = mediaSource.liveTimelineFactory;
    if (timeline == null) {
      return;
    }
    synchronized (timeline) {
      timeline.mediaItem = mediaSource.getMediaItem();
      timeline.seekable = true;
      timeline.minSeekableMediaTimeUs = startUs;
      timeline.maxSeekableMediaTimeUs = headUs;
      timeline.headMediaTimeUs = headUs;
      timeline.isMaxTimeLive = true;
      timeline.publishTimeline();
    }
  }

  @Override
  public void onSampleRead(TrackType trackType, Format format, long sampleTimeUs, String id) {
  }

  @Override
  public void onFlush() {
  }

  /** A seek in the media source: the callbacks (the fetch controller wrapper) hand it to the engine. */
  @Override
  public void onPositionRange(long newPositionUs, long previousPositionUs) {
    callbacks.onPositionChanged(this, newPositionUs);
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
