/*
 * What creating a playback on the native media fetch controller gives: the playback controller,
 * or the error that kept it from being created. Either may be null.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class PlaybackControllerOrError {

  public final PlaybackController playback;

  public final QoeError error;

  public PlaybackControllerOrError(PlaybackController playback, QoeError error) {
    this.playback = playback;
    this.error = error;
  }

  public PlaybackController getPlayback() {
    return playback;
  }

  public QoeError getError() {
    return error;
  }
}
