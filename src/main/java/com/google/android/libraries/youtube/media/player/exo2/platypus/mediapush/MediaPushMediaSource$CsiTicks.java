package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

/**
 * The CSI latency ticks that a media push source logs once each: when the audio, and when the
 * video, is fully buffered.
 */
enum MediaPushMediaSource$CsiTicks {
    AUDIO_FULLY_BUFFERED,
    VIDEO_FULLY_BUFFERED
}
