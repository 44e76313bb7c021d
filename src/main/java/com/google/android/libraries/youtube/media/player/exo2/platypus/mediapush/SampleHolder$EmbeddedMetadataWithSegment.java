/*
 * Value type that pairs one segment's copied metadata entries with that segment and the wall-time
 * offset taken when the entry was queued.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.FloatArrays;

abstract class SampleHolder$EmbeddedMetadataWithSegment {
    public SampleHolder$EmbeddedMetadataWithSegment() {
    }

    public abstract FloatArrays metadata();

    public abstract BufferedMediaSegment segment();

    public abstract long walltimeOffsetUs();
}
