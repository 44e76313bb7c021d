package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.TrackType;

/** Called when a new FormatInitializationMetadata is pushed. */
public interface MediaSegmentHolder$FormatInitializationMetadataListener {

  /** Called when a new `FormatInitializationMetadata` message is received. */
  void onFormatInitialized(TrackType streamKey);
}
