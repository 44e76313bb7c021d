/*
 * The native selector of prefetched (onesie) responses (C++ through JNI): it tells which formats
 * a video's response offers, whether a response fits a player response, and hands a response to
 * the playback controller selected for it, keyed by the controller id.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

public abstract class OnesieResponseSelector {

  public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

  public abstract boolean isOnesieActiveForPlaybackControllerCreation(String controllerId);

  public abstract void selectForPlayback(String controllerId, PlaybackController playbackController);

  public abstract void unselectForPlaybackAndDispose(String controllerId);

  public abstract boolean isCompatibleWithPlayerResponse(String onesieId,
      PlayerResponseCompatibilityRequirements requirements);
}
