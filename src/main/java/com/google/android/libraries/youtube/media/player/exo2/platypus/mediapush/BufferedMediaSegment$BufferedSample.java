/*
 * Immutable pair of a sample's index and its time, stored by BufferedMediaSegment.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

final class BufferedMediaSegment$BufferedSample {
    final int sampleIndex;
    final long timeUs;
    public BufferedMediaSegment$BufferedSample(int i, long j) {
        this.sampleIndex = i;
        this.timeUs = j;
    }
}
