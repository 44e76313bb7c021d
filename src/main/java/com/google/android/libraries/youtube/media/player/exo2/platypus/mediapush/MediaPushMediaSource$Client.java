/*
 * Callbacks a pushed-media source sends to its client: sample reads per track, flushes, and moves
 * from a previous position to a new one.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.Format;
import unnamed.TrackType;

public interface MediaPushMediaSource$Client {
    void onSampleRead(TrackType trackType, Format format, long sampleTimeUs, String id);

    void onFlush();

    void onPositionRange(long newPositionUs, long previousPositionUs);
}
