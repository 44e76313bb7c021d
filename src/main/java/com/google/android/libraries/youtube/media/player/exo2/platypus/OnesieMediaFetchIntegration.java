/*
 * What a playback gets from a prefetched (onesie) response: its selectable formats, the params the
 * native playback controller is told, and the buffer manager the response was pushed into. The
 * playback attaches to it, selects it for its controller, and releases or disposes it; after that
 * getBufferManager returns null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;

import unnamed.AdSlotList;
import unnamed.PlaybackSession;

public interface OnesieMediaFetchIntegration {
  SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

  OnesieResponseParams getResponseParams();

  BufferManagerImpl getBufferManager();

  void selectForPlayback(PlaybackControllerWrapper playbackControllerWrapper,
      PlaybackController playbackController);

  void release();

  boolean isCompatibleWithPlayerResponse(String videoId, long durationMs, AdSlotList featuredAds,
      boolean isBroadcastingLive, boolean moreThanHalfDvr, String url, int numSeekableSegments,
      boolean lowerLatency, boolean isSeekable);

  void attach(PlaybackSession playbackSession);

  void dispose();
}
