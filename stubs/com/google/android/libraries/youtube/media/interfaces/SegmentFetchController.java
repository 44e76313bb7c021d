/*
 * Stands for the native media fetch controller's engine (C++, not served): it plays each queued
 * playback's adaptive formats from the live window of the stand-in API server. Per format, on its
 * own thread, it fetches the init part (<format url>/init) and then each segment from the head of
 * the window on (<format url>/<n>; a segment the clock has not reached yet, 404, is asked for
 * again), and pushes them into the playback's BufferManager as the app's callers expect: startPush
 * for the track (audio 1, video 2), the format's init metadata, and per segment its header, its
 * bytes and its completion. The playback's controller wrapper is told that its selected formats are
 * pushed (onSourceInfo) and, after each video segment, of the live window (onLiveWindow). A seek
 * (onSeek) drops what is buffered and moves each format's push on to the segment that holds the
 * seek's time (the live head for an infinite time); no segment fetched before it is pushed after
 * it. It selects no format, estimates no bandwidth and keeps no cache; a failed fetch ends the
 * format's push with donePushing and a QoeError ("net.fetch").
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerWrapper;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import unnamed.FormatStreamProto;

public final class SegmentFetchController extends MediaFetchController {

  /** One playback: its formats, the buffers they are pushed into, and the wrapper told of the window. */
  private static final class Playback extends PlaybackController {
    final PlaybackControllerWrapper wrapper;
    final StreamingDataOuterClass$StreamingData streamingData;
    final BufferManager buffers;
    final List<Thread> fetches = new ArrayList<>();
    volatile boolean ended;
    /** The time of the last seek (µs, Long.MAX_VALUE for the live head), and how many seeks there were. */
    long seekUs;
    int seeks;
    /** The furthest stream time pushed (µs). */
    long pushedUs;

    Playback(PlaybackControllerWrapper wrapper, StreamingDataOuterClass$StreamingData streamingData, BufferManager buffers) {
      this.wrapper = wrapper;
      this.streamingData = streamingData;
      this.buffers = buffers;
    }

    @Override public void setAuthorizedFormats(ArrayList formats) { }
    @Override public void setSelectedVideoFormats(ArrayList formats) { }
    @Override public void setSelectedAudioFormats(ArrayList formats) { }
    @Override public void setPlaybackRate(float playbackRate) { }
    @Override public void setHdHdrSupported(boolean supported) { }
    @Override public void setHasMediaView(boolean hasMediaView) { }

    @Override
    public void setLiveIsEnded() {
      this.ended = true;
    }

    @Override public void reportParseError(String message, QoeError error) { }

    /** Pushes one format: its init part, then each segment from the head on, until the playback ends. */
    void push(FormatStreamProto format) {
      int track = format.mimeType.startsWith("video/") ? 2 : 1;
      MediaPushReceiver receiver = (MediaPushReceiver) this.buffers.startPush(track, format.mimeType,
          MediaSource$MediaSourceInfo.getDefaultInstance()).value;
      FormatIdOuterClass.FormatId formatId = message(FormatIdOuterClass.FormatId.getDefaultInstance());
      formatId.c = format.itag;
      try {
        Segment init = fetch(format.url + "/init");
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
            message(FormatInitializationMetadataOuterClass$FormatInitializationMetadata.getDefaultInstance());
        metadata.formatId = formatId;
        receiver.pushFormatInitializationMetadata(metadata);
        MediaHeaderOuterClass$MediaHeader initHeader = message(MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE);
        initHeader.formatId = formatId;
        initHeader.isInitSegment = true;
        initHeader.contentLength = init.bytes.length;
        push(receiver, initHeader, init.bytes);
        int seen = 0;
        for (long n = init.head; !this.ended && !Thread.currentThread().isInterrupted(); n++) {
          long seek;
          synchronized (this) {
            seek = this.seeks != seen ? this.seekUs : -1;
            seen = this.seeks;
          }
          if (seek >= 0) {
            n = seek == Long.MAX_VALUE ? fetch(format.url + "/init").head : Math.max(init.head, seek / 1000 / init.lengthMs);
          }
          Segment segment = fetch(format.url + "/" + n);
          while (segment == null) {
            Thread.sleep(100);
            segment = fetch(format.url + "/" + n);
          }
          MediaHeaderOuterClass$MediaHeader header = message(MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE);
          header.formatId = formatId;
          header.sequenceNumber = n;
          header.contentLength = segment.bytes.length;
          header.timeRange = message(TimeRangeOuterClass.TimeRange.getDefaultInstance());
          header.timeRange.c = n * segment.lengthMs;
          header.timeRange.d = segment.lengthMs;
          header.timeRange.e = 1000;
          long pushed;
          synchronized (this) {
            if (this.seeks != seen) {
              // A seek came while the segment was fetched: the push goes on from the seek's segment.
              n--;
              continue;
            }
            push(receiver, header, segment.bytes);
            pushed = this.pushedUs = Math.max(this.pushedUs, (n + 1) * segment.lengthMs * 1000);
          }
          if (track == 2) {
            this.wrapper.onLiveWindow(init.head * segment.lengthMs * 1000, pushed, (segment.head + 1) * segment.lengthMs * 1000);
          }
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      } catch (IOException | RuntimeException e) {
        ArrayList<QoeErrorDetail> details = new ArrayList<>();
        details.add(new QoeErrorDetail("c", String.valueOf(e)));
        receiver.donePushing(new QoeError("net.fetch", details), false);
      }
    }

    private static void push(MediaPushReceiver receiver, MediaHeaderOuterClass$MediaHeader header, byte[] bytes) {
      receiver.startPushSegment(header);
      receiver.pushSegmentData(ByteBuffer.wrap(bytes));
      receiver.pushSegmentCompleted();
    }
  }

  /** A fetched part of a live stream, with the head of the window and the segments' length the server names. */
  private static final class Segment {
    final byte[] bytes;
    final long head;
    final long lengthMs;

    Segment(byte[] bytes, long head, long lengthMs) {
      this.bytes = bytes;
      this.head = head;
      this.lengthMs = lengthMs;
    }
  }

  /** The part at url, or null when the server doesn't have it yet (404). */
  private static Segment fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() == 404) {
        return null;
      }
      if (connection.getResponseCode() != 200) {
        throw new IOException(url + ": HTTP " + connection.getResponseCode());
      }
      try (InputStream in = connection.getInputStream()) {
        return new Segment(in.readAllBytes(), Long.parseLong(connection.getHeaderField("X-Head-Seqnum")),
            Long.parseLong(connection.getHeaderField("X-Segment-Ms")));
      }
    } finally {
      connection.disconnect();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends MessageLite> T message(T prototype) {
    return (T) prototype.newBuilderForType().buildPartial();
  }

  @Override
  public PlaybackControllerOrError createPlaybackController(PlaybackControllerWrapper callbacks,
      Object playerConfig, Object streamingData, String heatmapCsiId, Object bufferManager,
      Object qoeLogger, Object streamContext, Object netFetch, String playbackId,
      byte[] policyToken, Object tokenManager, byte[] clientData, Object playbackParams,
      Object responseParams, Object prefetchData, Object rangeCache, Object segmentFetcher,
      Object formats, Object playbackType, Object mediaCapabilities) {
    return new PlaybackControllerOrError(new Playback(callbacks, (StreamingDataOuterClass$StreamingData) streamingData,
        (BufferManager) bufferManager), null);
  }

  /** The playback whose clip plays now (the last one queued). */
  private volatile Playback current;

  /** Starts the clip's fetches: one thread a format of the playback. */
  @Override
  public VideoClipOrError queueVideoClip(PlaybackController playbackController, Time startTime,
      Time clipStart, Time clipEnd) {
    Playback playback = (Playback) playbackController;
    this.current = playback;
    playback.wrapper.onSourceInfo();
    for (Object format : playback.streamingData.adaptiveFormats) {
      Thread fetch = new Thread(() -> playback.push((FormatStreamProto) format), "SegmentFetch-" + ((FormatStreamProto) format).itag);
      fetch.setDaemon(true);
      playback.fetches.add(fetch);
      fetch.start();
    }
    return new VideoClipOrError(new VideoClip() {
      @Override
      public void setClipEndTime(Time endTime) {
      }
    }, null);
  }

  @Override public boolean transitionToQueuedClip(Object videoClip) { return true; }
  @Override public void truncateQueue(int keep) { }
  @Override public boolean isReadyToStartPlayback(Time time, Time playbackPosition, Object unused) { return true; }
  @Override public void onQueuingStarted() { }
  @Override public void onQueuingCompleted() { }
  @Override public void onQueuingCompletedThreadsafe() { }
  @Override public void onPlayerState(int state) { }
  /** The playing playback's pushes go on from the seek's time. */
  @Override
  public void onSeek(Time seekTime) {
    Playback playback = this.current;
    if (playback != null) {
      synchronized (playback) {
        playback.seekUs = seekTime.equals(Time.INFINITY) ? Long.MAX_VALUE : seekTime.toMicros();
        playback.seeks++;
        // What is buffered goes: the pushes start again at the seek's segment.
        playback.buffers.discardBufferForTrack(1);
        playback.buffers.discardBufferForTrack(2);
      }
    }
  }
  @Override public void onStuckPlayback() { }
  @Override public void onAppEnterBackground() { }
  @Override public void onNetworkStatusChange(boolean connected, int networkType) { }
  @Override public void onHotConfig(MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig) { }
  @Override public void onViewportSizeChange(Object viewportSize) { }
  @Override public void setMediaCapabilities(Object mediaCapabilities) { }
  @Override public void setPlaybackAgnosticUserPreferences(Object preferences) { }
  @Override public void restartPrefetchEvaluation(Object source) { }
  @Override public void restartPrefetchEvaluationThreadsafe(Object source) { }
}
