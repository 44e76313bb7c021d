/*
 * The native controller of one playback in the streaming player (C++ through JNI): it is told
 * which formats are authorized and selected, the playback rate and the display facts that decide
 * what it fetches, and of parse errors and the end of a live stream.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public abstract class PlaybackController {

  public abstract void setAuthorizedFormats(ArrayList formats);

  public abstract void setSelectedVideoFormats(ArrayList formats);

  public abstract void setSelectedAudioFormats(ArrayList formats);

  public abstract void setPlaybackRate(float playbackRate);

  public abstract void setHdHdrSupported(boolean supported);

  public abstract void setHasMediaView(boolean hasMediaView);

  public abstract void setLiveIsEnded();

  public abstract void reportParseError(String message, QoeError error);
}
